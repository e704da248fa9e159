/*
 * Shows a 24-hour time picker that starts at the current time and passes the chosen time to the
 * host activity through TimeSetHost. DateTimePickerHelper.afterTimePicked is then called whether
 * or not the activity implements that interface. A configuration change hides the keyboard and
 * closes the dialog.
 */
package com.freshchat.consumer.sdk.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.helper.ThemeUtils;
import com.freshchat.consumer.sdk.util.DateTimePickerHelper;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public interface TimeSetHost {
        void onTimePicked(TimePicker timePicker, int hourOfDay, int minute);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The soft keyboard tied to this fragment's view is hidden first, and then the dialog is
        // closed rather than rebuilt.
        ThemeUtils.hideKeyboard(getContext(), getView());
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, which suits the 24-hour mode that the final true argument
        // selects.
        final int hour = c.get(Calendar.HOUR_OF_DAY);
        final int minute = c.get(Calendar.MINUTE);

        return new TimePickerDialog(
                getActivity(), R.style.FreshchatTimePickerDialogTheme, this, hour, minute, true);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // An activity without TimeSetHost gets no callback, but the helper below still runs.
            if (activity instanceof TimeSetHost) {
                ((TimeSetHost) activity).onTimePicked(timePicker, hourOfDay, minute);
            }
        }
        DateTimePickerHelper.afterTimePicked(getContext());
    }
}
