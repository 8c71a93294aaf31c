/*
 * Dagger member injector that fills the presenter field of a BaseDialogFragment. create builds an
 * injector around a presenter provider. injectMembers asks the provider for a presenter on each
 * call and assigns it through the static injectMPresenter.
 */
package com.solravo.commonres.view;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseDialogFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseDialogFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseDialogFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseDialogFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment<P> instance) {

        // A new get() runs for each injection, and the provider's scope decides whether the
        // instance is shared.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(BaseDialogFragment<P> instance, P mPresenter) {
        // Writes the field directly, so mPresenter must be visible from this package.
        instance.mPresenter = mPresenter;
    }
}
