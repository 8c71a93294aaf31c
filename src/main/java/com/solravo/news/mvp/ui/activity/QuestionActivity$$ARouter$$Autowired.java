/*
 * Fills QuestionActivity's type field from the string extra named "type" on the activity's
 * launching Intent. This runs when the activity calls ARouter.getInstance().inject(this), and
 * leaves type null if the extra is absent.
 */
package com.solravo.news.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionActivity substitute = (QuestionActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
