/*
 * Fills a NewsContentActivity's route fields from the intent that launched it. catid, newsId and
 * func are read as string extras and are null when absent. news is parsed from the "news" string
 * extra by ARouter's SerializationService.
 */
package com.solravo.news.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.news.mvp.model.entity.News;

public class NewsContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject. Without one, news keeps its current value and only
    // an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsContentActivity substitute = (NewsContentActivity)target;
    substitute.catid = substitute.getIntent().getStringExtra("catid");
    substitute.newsId = substitute.getIntent().getStringExtra("newsId");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps News as the type the parser builds.
      substitute.news = serializationService.parseObject(substitute.getIntent().getStringExtra("news"), new TypeWrapper<News>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'news' in class 'NewsContentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.func = substitute.getIntent().getStringExtra("func");
  }
}
