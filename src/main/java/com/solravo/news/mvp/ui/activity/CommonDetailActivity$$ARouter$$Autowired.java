/*
 * Copies the "type" and "newsId" string extras from the launching Intent into the matching fields
 * of a CommonDetailActivity; an absent extra leaves the field null.
 */
package com.solravo.news.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other class.
    CommonDetailActivity substitute = (CommonDetailActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.newsId = substitute.getIntent().getStringExtra("newsId");
  }
}
