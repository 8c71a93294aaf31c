/*
 * Copies the "lawyer_id" intent extra onto a PostActivity whenever routing injection runs for it;
 * PostActivity.initView triggers this through ARouter's inject.
 */
package com.solravo.news.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostActivity substitute = (PostActivity)target;
    // getStringExtra returns null when the launching intent has no such extra, so lawyer_id can be
    // null.
    substitute.lawyer_id = substitute.getIntent().getStringExtra("lawyer_id");
  }
}
