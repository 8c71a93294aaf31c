/*
 * Copies the "newsId" and "catid" string extras of the launching intent into the matching
 * LiveContentActivity fields when ARouter injection runs; an absent extra leaves that field null.
 */
package com.solravo.news.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveContentActivity substitute = (LiveContentActivity)target;
    substitute.newsId = substitute.getIntent().getStringExtra("newsId");
    substitute.catid = substitute.getIntent().getStringExtra("catid");
  }
}
