/*
 * Fragment-scoped Dagger component for LiveChatFragment; the generated builder takes a
 * LiveChatModule and the AppComponent, and inject fills the fragment's @Inject fields.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.LiveChatModule;
import com.solravo.news.mvp.ui.fragment.LiveChatFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LiveChatModule.class, dependencies = AppComponent.class)
public interface LiveChatComponent {
    void inject(LiveChatFragment fragment);
}
