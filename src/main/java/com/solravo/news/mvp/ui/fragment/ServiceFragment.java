/*
 * Shows the list of convenience services. initData puts the loading widget up and asks
 * ServicePresenter for the services, and the presenter answers through showService. A valid,
 * non-empty response builds a new adapter and shows the list, and an empty one shows a no-data
 * message. A failed one shows an error with a tap-to-retry that repeats the request.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.news.R;
import com.solravo.news.R2;
import com.solravo.news.di.component.DaggerServiceComponent;
import com.solravo.news.mvp.contract.ServiceContract;
import com.solravo.news.mvp.model.entity.ConvenientService;
import com.solravo.news.mvp.presenter.ServicePresenter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class ServiceFragment extends BaseFragment<ServicePresenter> implements ServiceContract.View {
    @BindView(R2.id.loading)
    LoadingWidget loading;
    @BindView(R2.id.recycler)
    RecyclerView  recycler;

    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loading.showLoading();
        mPresenter.getService();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds a new adapter over list on each call and replaces the RecyclerView's adapter; each
     * row shows the title and loads the image with Glide.
     */
    private void initList(List<ConvenientService.DataBean> list){
        BaseQuickAdapter<ConvenientService.DataBean, BaseViewHolder> adapter = new
                BaseQuickAdapter<ConvenientService.DataBean, BaseViewHolder>(R.layout.item_service, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, ConvenientService.DataBean item) {
                        helper.setText(R.id.item_service_text, item.getTitle());
                        // getActivity() is non-null only while the fragment is attached, so rows
                        // have to be bound during that time.
                        Glide.with(getActivity()).load(item.getNewsImg()).into((ImageView) helper.getView(R.id.item_service_iv));
                    }
                };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recycler.setAdapter(adapter);
        // setHasFixedSize only tells RecyclerView that changes to the content do not change its
        // own size.
        recycler.setHasFixedSize(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showService(ConvenientService service) {
        // NetworkHandler.checkStatus decides validity. A valid response with a null or empty data
        // list is shown as an error page, not as an empty list.
        if(NetworkHandler.checkStatus(service)){
            if(service.getData()==null || service.getData().isEmpty()){
                loading.showRequestError("暂无数据");
            }else{
                initList(service.getData());
                loading.showRequestSueecss();
            }
        }else{
            // Uses the fixed message when service is null or has no msg and the server message
            // otherwise; either way the retry hint is appended, so msg "x" becomes "x，轻触屏幕重试".
            String error = "系统开小差了";
            if(service != null && !TextUtils.isEmpty(service.getMsg())){
                error = service.getMsg();
            }
            loading.showRequestError(error+"，轻触屏幕重试");
            // Each failure puts a new listener on the whole loading widget, replacing the previous
            // one. A tap returns it to loading and requests again, and the next showService
            // decides what is shown.
            loading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loading.showLoading();
                    mPresenter.getService();
                }
            });
        }
    }
}
