/*
 * Copies the launching intent's "fromPerson" boolean extra into the activity's fromPerson field.
 * When the extra is absent, the field keeps its current value.
 */
package com.solravo.news.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPasswordActivity substitute = (ResetPasswordActivity)target;
    // This runs only when inject is called. ResetPasswordActivity calls it from initView, so the
    // flag is set before initData reads it.
    substitute.fromPerson = substitute.getIntent().getBooleanExtra("fromPerson", substitute.fromPerson);
  }
}
