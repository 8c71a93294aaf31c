/*
 * Fills the two injected members of a PersonalActivity: the presenter through
 * BaseActivity_MembersInjector.injectMPresenter, and the ImageLoader directly through
 * injectImageLoader. Each provider is asked for a value on every injectMembers call, presenter
 * first.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.PersonalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalActivity_MembersInjector implements MembersInjector<PersonalActivity> {
    private final Provider<PersonalPresenter> mPresenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public PersonalActivity_MembersInjector(
            Provider<PersonalPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<PersonalActivity> create(
            Provider<PersonalPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new PersonalActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(PersonalActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Static, so it can be called with an ImageLoader the caller already has. It writes the
     * package-private field directly, which works only because this class is in the activity's
     * package.
     */
    public static void injectImageLoader(PersonalActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
