/*
 * Feedback is checked for banned words before anything is sent, and a hit ends in
 * showContrabandError, while a pass goes on to upload and submit.
 */
package contract;

import me.charity.core.base.mvp.MvpView2;

/**
 * 意见反馈 (FeedbackPresenter): 违禁词检查, 截图上传, 提交.
 */
public class FeedbackContract {

    public interface View extends MvpView2 {

        /**
         * 内容含违禁词
         */
        void showContrabandError();

        void showFeedbackSuccess();
    }

    public interface Presenter {

        /**
         * 先检查违禁词, 通过后上传截图并提交
         */
        void validateAndSubmit(String remark, java.util.List<String> screenshotList);

        /**
         * Runs only the upload and submit step, without the word check that validateAndSubmit runs
         * first.
         */
        void uploadScreenshots(String remark, java.util.List<String> screenshotList);
    }
}
