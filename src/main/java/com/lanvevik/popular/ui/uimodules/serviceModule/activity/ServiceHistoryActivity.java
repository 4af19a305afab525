/*
 * Loads the signed-in user's service history from the server on creation and lists it, or shows
 * the server's message when there is nothing to list. The fetched list is kept in a field so the
 * row callback, which gets the row index as text, can look up the tapped service. Tapping opens a
 * bottom sheet; its submit sends the feedback with the stored user id and that service's id, and a
 * successful reply closes the sheet kept in feedbackDialog.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.FeedbackMainPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.HostoryListData;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.HostoryListMain;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter.HistoryAdapterNew;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.interfaces.MyCarsOnclick;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import retrofit2.Call;

/**
 * The signed-in user's services, newest booking first as the server sends them. Tapping one opens
 * the feedback sheet, whose text is posted against that service.
 */
public class ServiceHistoryActivity extends AppCompatActivity {

    RecyclerView recycler_history;
    TextView no_history;
    /**
     * Set from the last successful response and read by the row callback; null until then.
     */
    List<HostoryListData> history;
    /**
     * The sheet currently open, so the feedback reply can close it; each tap creates and replaces
     * it.
     */
    BottomSheetDialog feedbackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_history);
        Toolbar toolbar = findViewById(R.id.toolbar_service_history);
        recycler_history = findViewById(R.id.recycler_history);
        no_history = findViewById(R.id.no_history);
        setSupportActionBar(toolbar);
        // An empty title keeps the toolbar from showing the activity label.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_white_left_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recycler_history.setLayoutManager(new LinearLayoutManager(this));
        // Called once per creation, so the list is fetched again whenever the activity is
        // recreated.
        ApiCallServiceHistory();
    }

    public void ApiCallServiceHistory() {
        // The user id comes from shared preferences and falls back to 0 when none is stored; both
        // calls in this class read it this way.
        int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getserviceHistory(user_id);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    HostoryListMain historyMain = new GsonBuilder().create().fromJson(response, HostoryListMain.class);
                    // A non-zero error code or an empty list shows the empty-state text.
                    if (historyMain.getErrorcode() == 0 && historyMain.getData().size() > 0) {
                        history = historyMain.getData();
                        recycler_history.setVisibility(View.VISIBLE);
                        no_history.setVisibility(View.GONE);
                        // A new adapter is set on each successful load, built over the same
                        // history list the callback indexes into.
                        recycler_history.setAdapter(new HistoryAdapterNew(history, ServiceHistoryActivity.this, new MyCarsOnclick() {
                            @Override
                            public void pass(String position, String s1, String s2) {
                                // Integer.parseInt turns the row index back into a number; for
                                // example "2" selects the third service in history.
                                showFeedbackDialog(history.get(Integer.parseInt(position)));
                            }
                        }));
                    } else {
                        recycler_history.setVisibility(View.GONE);
                        no_history.setVisibility(View.VISIBLE);
                        // In the empty case the text shown is whatever message the server sent,
                        // not a fixed string.
                        no_history.setText(historyMain.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    // A reply that does not match the expected shape is only logged, leaving the
                    // screen as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Network or handler errors only show a toast; the list and empty text keep their
                // previous state.
                Toast.makeText(ServiceHistoryActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /** The feedback sheet for one service; an empty text is refused before anything is sent. */
    public void showFeedbackDialog(final HostoryListData service) {
        feedbackDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        feedbackDialog.setContentView(R.layout.feedback_layout);
        Button button_submit = feedbackDialog.findViewById(R.id.button_submit);
        final EditText edt_message = feedbackDialog.findViewById(R.id.edt_message);
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming is used only for the check: whitespace alone is refused, but the text
                // is sent untrimmed.
                if (edt_message.getText().toString().trim().equals("")) {
                    Toast.makeText(ServiceHistoryActivity.this, "Please Type Your Feedback", Toast.LENGTH_SHORT).show();
                } else {
                    ApiCallFeedback(service.getId(), edt_message.getText().toString());
                }
            }
        });
        feedbackDialog.show();
    }

    public void ApiCallFeedback(int service_id, String feedback) {
        int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        // Sends user id, service id and the feedback text in one request.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().PostFeedBack(user_id, service_id, feedback);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    FeedbackMainPojo feedbackMain = new GsonBuilder().create().fromJson(response, FeedbackMainPojo.class);
                    // On success the sheet closes; either way the server's message is shown.
                    if (feedbackMain.getErrorcode() == 0)
                        feedbackDialog.dismiss();
                    Toast.makeText(ServiceHistoryActivity.this, feedbackMain.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (JsonSyntaxException e) {
                    // An unparsable reply is only logged, so the sheet stays open for another try.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ServiceHistoryActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }
}
