/*
 * Shows a list of forms in a dialog that slides up from the bottom of the screen, as wide as the
 * display and as tall as the caller asks. newInstance stores the forms and the height in the
 * argument bundle. onCreateDialog inflates the layout, binds the InfoView and fills it from those
 * arguments. onActivityCreated then reads the height and sets the window's size, gravity and
 * animation. A tap on an item goes to the host activity, which onAttach requires to implement
 * InfoAdapter.OnInfoClickListener, and then the dialog closes.
 */
package com.velmerio.vaccineconsent.view.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.widget.InfoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogFragment;
import unnamed.BaseItem;
import unnamed.FormItem;
import unnamed.InfoAdapter;

public class ConsentFormsDialog extends BaseDialogFragment implements InfoAdapter.OnInfoClickListener {

    /**
     * Bundle keys shared by newInstance and the methods that read the arguments back, so both
     * sides must use these constants.
     */
    private static final String ARGUMENT_FORMS = "ARGUMENT_FORMS";

    private static final String ARGUMENT_HEIGHT = "ARGUMENT_HEIGHT";

    @BindView(R.id.consent_forms_view)
    InfoView consentFormsView;

    /**
     * Window height in pixels for setLayout. It stays 0 until onActivityCreated reads it from the
     * arguments.
     */
    private int dialogHeight;

    private void populateForms() {
        // Relies on the bundle that newInstance builds.
        final List<FormItem> items = getArguments().getParcelableArrayList(ARGUMENT_FORMS);
        // The dialog itself is the click listener, so item taps reach onItemClick below.
        this.consentFormsView.setItems(items, this);
        this.consentFormsView.setTitle(getString(R.string.tab_consent_forms));
    }

    public static ConsentFormsDialog newInstance(final List<FormItem> forms, final int dialogHeight) {
        final ConsentFormsDialog dialog = new ConsentFormsDialog();
        final Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList only accepts that type.
        args.putParcelableArrayList(ARGUMENT_FORMS, new ArrayList<>(forms));
        args.putInt(ARGUMENT_HEIGHT, dialogHeight);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Fails at attach time, because onItemClick later casts the activity to this listener
        // type.
        if (!(context instanceof InfoAdapter.OnInfoClickListener)) {
            throw new IllegalArgumentException("context must implement " + InfoAdapter.OnInfoClickListener.class.getName());
        }
    }

    @Override
    public void onItemClick(final BaseItem info) {
        ((InfoAdapter.OnInfoClickListener) getActivity()).onItemClick(info);
        // Dismissed only after the activity has handled the item, so every selection closes the
        // dialog.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final View v = View.inflate(getActivity(), R.layout.dialog_consent_forms, null);
        // Must run before populateForms, which uses the bound consentFormsView.
        ButterKnife.bind(this, v);

        populateForms();
        return new AlertDialog.Builder(getActivity(), R.style.slide_up_dialog)
                .setView(v)
                .create();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is available here because onCreateDialog has already run. The same style that
        // themed the dialog also serves as its window animation.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.slide_up_dialog;

        dialogHeight = getArguments().getInt(ARGUMENT_HEIGHT);

        // Full screen width, fixed height, anchored to the bottom
        final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();
        // Only the width of the display size is used, so the height comes solely from the
        // argument. For example, a display 1080 wide and a height argument of 600 give a 1080 ×
        // 600 window at the bottom.
        display.getSize(size);
        final int width = size.x;
        getDialog().getWindow().setLayout(width, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }
}
