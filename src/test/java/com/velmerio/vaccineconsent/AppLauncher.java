package com.velmerio.vaccineconsent;

import android.support.design.widget.BottomNavigationView;
import android.view.Menu;

import com.velmerio.vaccineconsent.view.activity.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AustralianState;
import unnamed.FormItem;
import unnamed.FormStore;

/**
 * Starts the app as its host would, against the forms server on localhost:18089 (stubs/forms-server),
 * and prints what the home screen holds. Not part of the test run: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * A state the session holds no list for prints as 0.
     */
    private static int count(List<FormItem> forms) {
        return forms == null ? 0 : forms.size();
    }

    @Test
    public void launch() throws Exception {
        // This class starts no server of its own, so the forms server must already be listening on
        // 18089.
        HomeActivity home = AppTest.startApp();
        System.out.println("Activity shown: " + home.getClass().getName());

        // Titles are read from the menu in display order.
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.size(); i++) {
            titles.append(i == 0 ? "" : " | ").append(tabs.getItem(i).getTitle());
        }
        System.out.println("Tabs: " + titles);

        FormStore session = ((CustomApplication) home.getApplication()).getSession();
        // Every state is printed, including states the catalogue leaves out.
        for (AustralianState state : AustralianState.values()) {
            System.out.println(state.getCode() + ": " + count(session.getConsentForms(state.getCode()))
                    + " consent forms, " + count(session.getInfoForms(state.getCode())) + " info forms");
        }
    }
}
