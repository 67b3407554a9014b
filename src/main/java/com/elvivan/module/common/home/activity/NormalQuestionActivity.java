/*
 * onCreate binds a vertical RecyclerView to the adapter, installs the tap handler and only then
 * asks the presenter to load. The presenter answers through showQuestions, which fills the
 * adapter. A tap routes to "/app/entrance/UserAgreementActivity" with the tapped question's id in
 * a Bundle.
 */
package com.elvivan.module.common.home.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.NormalQuestionBean;
import com.elvivan.module.common.databinding.ActivityNormalQuestionBinding;
import com.elvivan.module.common.home.adapter.NormalQuestionListAdapter;
import com.elvivan.module.common.home.presenter.QuestionListPresenterImpl;

import java.util.List;

import app.avatar.QuestionContract;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * 常见问题：打开即加载问题列表，点击问题打开它的详情（富文本页）
 */
@Route(path = "/art/NormalQuestionActivity")
@AndroidEntryPoint
public class NormalQuestionActivity extends Hilt_NormalQuestionActivity<ActivityNormalQuestionBinding, QuestionContract.QuestionView, QuestionListPresenterImpl> implements QuestionContract.QuestionView {

    private final NormalQuestionListAdapter questionAdapter = new NormalQuestionListAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("常见问题");
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle args = new Bundle();
            // position indexes the adapter's current list, so the id sent under "questionId"
            // belongs to the row that was tapped.
            args.putInt("questionId", questionAdapter.getItem(position).id);
            ARouter.getInstance().build("/app/entrance/UserAgreementActivity").with(args).navigation(this);
        });
        // The load starts after the adapter and click listener are in place, so even a quick reply
        // lands in a fully wired list.
        getPresenter().loadQuestions();
    }

    @Override
    public void showQuestions(List<NormalQuestionBean> normalQuestionBeans) {
        // null 表示加载失败，列表保持不变
        if (normalQuestionBeans == null) {
            showToast("加载失败，请稍后重试");
            return;
        }
        // setList replaces the whole list, so a second load shows only the new questions rather
        // than appending to the old ones.
        questionAdapter.setList(normalQuestionBeans);
    }
}
