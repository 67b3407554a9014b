/*
 * Smallest contract: one loader on QuestionPresenter, bound through Presenter<QuestionView>, and
 * one QuestionView callback taking a NormalQuestionBean list.
 */
package app.avatar;

import com.elvivan.module.common.bean.NormalQuestionBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class QuestionContract {
    public interface QuestionPresenter extends Presenter<QuestionView> {
        void loadQuestions();
    }

    public interface QuestionView extends MvpView2 {
        void showQuestions(List<NormalQuestionBean> normalQuestionBeans);
    }
}
