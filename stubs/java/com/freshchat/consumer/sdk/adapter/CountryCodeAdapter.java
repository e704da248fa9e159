// Stand-in for Freshchat's SDK (served by no registry): list of countries with dialling codes; a tap reports the
// country to the listener.
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CountryCode;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder> {

    public interface CountryCodeSelectionListener {
        void onCountryCodeSelected(CountryCode countryCode);
    }

    private final LayoutInflater inflater;
    private final CountryCodeSelectionListener listener;
    private final List<CountryCode> items = new ArrayList<>();

    public CountryCodeAdapter(Context context, CountryCodeSelectionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setItems(List<CountryCode> countryCodes) {
        items.clear();
        if (countryCodes != null) items.addAll(countryCodes);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.freshchat_listitem_country_code, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CountryCode countryCode = items.get(position);
        holder.name.setText(countryCode.getCountryName());
        holder.dialCode.setText(countryCode.getCountryDialCode());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onCountryCodeSelected(countryCode);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView dialCode;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.freshchat_country_name);
            dialCode = itemView.findViewById(R.id.freshchat_country_dial_code);
        }
    }
}
