/*
 * Fills a LawyerDetailActivity from its launching Intent: the id string and the pfdk and online
 * flags.
 */
package com.solravo.news.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LawyerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LawyerDetailActivity substitute = (LawyerDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // A boolean extra falls back to the field's current value, false by default, so an absent flag
    // stays false; an absent id becomes null.
    substitute.pfdk = substitute.getIntent().getBooleanExtra("pfdk", substitute.pfdk);
    substitute.online = substitute.getIntent().getBooleanExtra("online", substitute.online);
  }
}
