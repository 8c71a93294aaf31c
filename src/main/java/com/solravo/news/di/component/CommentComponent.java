/*
 * Fragment-scoped Dagger component for CommentFragment; the generated builder takes a
 * CommentModule and the AppComponent, and inject fills the fragment's @Inject members.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.CommentModule;
import com.solravo.news.mvp.ui.fragment.CommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = CommentModule.class, dependencies = AppComponent.class)
public interface CommentComponent {
    void inject(CommentFragment fragment);
}
