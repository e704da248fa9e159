/*
 * Shows a date picker dialog that opens on today's date and can be limited by optional minimum and
 * maximum dates, then passes the chosen date to the host activity. newInstance stores the bounds
 * as strings under "minDate" and "maxDate". onCreateDialog reads them back through parseDate and
 * applies only those that parse. onDateSet calls the activity's DatePickerHost callback if the
 * activity implements it, then calls DateTimePickerHelper.afterDatePicked in every case. A
 * configuration change closes the dialog instead of keeping it open.
 */
package com.freshchat.consumer.sdk.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.util.ErrorLogger;
import com.freshchat.consumer.sdk.util.DateTimePickerHelper;
import com.freshchat.consumer.sdk.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * The host activity implements this to receive the date; month arrives as DatePickerDialog
     * reports it, zero-based (0 to 11).
     */
    public interface DatePickerHost {
        void onDatePicked(DatePicker datePicker, int year, int month, int dayOfMonth);
    }

    /**
     * Null or empty strings are never stored, so onCreateDialog reads null for them and sets no
     * bound on that side.
     */
    public static DatePickerFragment newInstance(String minDateString, String maxDateString) {
        DatePickerFragment fragment = new DatePickerFragment();
        final Bundle args = new Bundle();
        if (StringUtils.isNotEmpty(minDateString)) {
            args.putString("minDate", minDateString);
        }
        if (StringUtils.isNotEmpty(maxDateString)) {
            args.putString("maxDate", maxDateString);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dialog is closed rather than rebuilt for the new configuration, so the user has to
        // reopen the picker.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The starting selection is today's date in the device's default time zone.
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        getContext(),
                        R.style.FreshchatDatePickerDialogTheme,
                        this,
                        year,
                        month,
                        day
                );

        // A fragment created without newInstance has no arguments, and the picker then has no
        // limits.
        if (getArguments() != null) {
            final Date minDate = parseDate(getArguments().getString("minDate"));
            if (minDate != null) {
                // setMinDate takes epoch milliseconds; the parsed Date was read in the default
                // time zone, so the limit falls at that local moment.
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
            }

            final Date maxDate = parseDate(getArguments().getString("maxDate"));
            if (maxDate != null) {
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
            }
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // An activity that does not implement DatePickerHost gets no callback, but the helper
            // call below still runs.
            if (activity instanceof DatePickerHost) {
                ((DatePickerHost) activity).onDatePicked(datePicker, year, month, dayOfMonth);
            }
        }
        DateTimePickerHelper.afterDatePicked(getContext());
    }

    /**
     * Expects a two-digit day, a three-letter English month abbreviation, a four-digit year and a
     * 12-hour clock time, all separated by spaces; Locale.US fixes the month names whatever the
     * device locale.
     */
    public Date parseDate(String dateStr) {
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        }
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm:ss", Locale.US);
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            // A string that does not match is logged, and null is returned so that the bound is
            // skipped rather than failing dialog creation.
            ErrorLogger.logException(e);
            return null;
        }
    }
}
