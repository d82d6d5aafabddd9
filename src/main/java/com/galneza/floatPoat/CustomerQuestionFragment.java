/*
 * Inflates a form of three text fields above a game list. A send tap checks that the question is
 * not empty, then submits question, answer and password for the current SjyxSDK.uid. onCreateView
 * also requests the recommended games and fills the list once they arrive. Both requests answer
 * through ApiRequestListener callbacks that may run after the fragment has left its activity,
 * which is why the game callback and showMsg first check getActivity().
 */
package com.galneza.floatPoat;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.galneza.config.AppConfig;
import com.galneza.http.ApiRequestListener;
import com.galneza.sdk.SiJiuSDK;
import com.galneza.sdk.SjyxSDK;
import com.galneza.user.UserApiResult;

import java.util.List;

/**
 * 帮助中心: the player's security question, answer and password, sent with SiJiuSDK.startSubmitMi,
 * and below them the platform's recommended games, each with its download button.
 */
public class CustomerQuestionFragment extends Fragment implements View.OnClickListener {
    private View view;
    private EditText question, answer, password;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(AppConfig.resourceId(getActivity(), "sjcustomer_question", "layout"),
                container, false);
        question = (EditText) view.findViewById(AppConfig.resourceId(getActivity(), "question_text", "id"));
        answer = (EditText) view.findViewById(AppConfig.resourceId(getActivity(), "question_answer", "id"));
        password = (EditText) view.findViewById(AppConfig.resourceId(getActivity(), "question_password", "id"));
        view.findViewById(AppConfig.resourceId(getActivity(), "question_send", "id")).setOnClickListener(this);
        // The game request starts with each new view, so a recreated view asks the platform again.
        loadGames();
        return view;
    }

    public void onClick(View v) {
        // Only the question is required; an empty answer or password is sent as an empty string.
        if (question.getText().toString().trim().length() == 0) {
            showMsg("请输入问题");
            return;
        }
        // Question and answer are trimmed before sending, but the password is sent exactly as
        // typed, so spaces in it are kept.
        SiJiuSDK.get().startSubmitMi(getActivity(), AppConfig.appId, SjyxSDK.uid, AppConfig.appKey,
                question.getText().toString().trim(), answer.getText().toString().trim(),
                password.getText().toString(), new ApiRequestListener() {
                    public void onSuccess(Object result) {
                        // The cast expects the submit answer to be parsed as a UserApiResult.
                        showMsg(((UserApiResult) result).getMessage());
                    }

                    public void onError(int statusCode) {
                        showMsg("链接错误，请重试!");
                    }
                });
    }

    private void loadGames() {
        SiJiuSDK.get().startRecommendGameList(getActivity(), AppConfig.appId, AppConfig.appKey, 1, 20,
                new ApiRequestListener() {
                    public void onSuccess(Object result) {
                        // A non-list answer is dropped silently, and so is an answer that arrives
                        // after the fragment was detached.
                        if (getActivity() == null || !(result instanceof List)) {
                            return;
                        }
                        ListView games = (ListView) view.findViewById(AppConfig.resourceId(getActivity(),
                                "question_games", "id"));
                        // The Handler is created here, inside onSuccess, which runs on the UI
                        // thread, so it is bound to the main looper.
                        games.setAdapter(new GameAdapter(getActivity(), AppConfig.resourceId(getActivity(),
                                "sjgame_item", "layout"), (List<Game>) result, new Handler()));
                    }

                    public void onError(int statusCode) {
                        showMsg("获取推荐游戏失败");
                    }
                });
    }

    private void showMsg(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
