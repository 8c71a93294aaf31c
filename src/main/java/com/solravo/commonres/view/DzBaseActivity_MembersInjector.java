/*
 * Dagger member injector that supplies the presenter for DzBaseActivity. injectMembers takes a
 * presenter from the provider and passes the assignment to the BaseActivity injector's static
 * method.
 */
package com.solravo.commonres.view;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DzBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<DzBaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public DzBaseActivity_MembersInjector(Provider<P> mPresenterProvider){
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<DzBaseActivity<P>> create(Provider<P> mPresenterProvider) {
        return new DzBaseActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(DzBaseActivity<P> instance) {
        // Only the presenter is injected, and each call pulls a value from the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
