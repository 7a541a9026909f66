/*
 * Supplies an auto-complete view with word suggestions fetched from a remote dictionary search
 * through Retrofit. When the view filters, performFiltering sends the typed text to the search
 * endpoint on a worker thread, stores the results in filterModel and sets the static hasResults
 * flag. publishResults then points suggestions at filterModel on the UI thread and tells
 * ActivityDictionaryDetails.backSearch whether anything was found. getCount, getItem and getView
 * all read suggestions, so the shown list changes only when publishResults runs.
 */
package com.welriren.learnenglish.Adapteration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.ActivityDictionaryDetails;
import com.welriren.learnenglish.Modelation.POJO.OxfordSearch.OxfordDictionary;
import com.welriren.learnenglish.Modelation.POJO.OxfordSearch.Result;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.ServiceApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdapterAutoSearch extends ArrayAdapter implements Filterable {
    /**
     * List backing the dropdown; it is replaced wholesale in publishResults and never edited in
     * place.
     */
    private List<Result> suggestions = new ArrayList<>();
    private List<Result>filterModel=new ArrayList<>();
    private Filter filter;

    private int layout_resource;
    private Activity activity;
    /**
     * Static, so it is shared by every instance of this adapter and is read again in
     * publishResults.
     */
    public static boolean hasResults = false;
    private Retrofit retrofit;

    public AdapterAutoSearch(Context context, int resource, Activity activity) {
        super(context, resource);
        this.activity = activity;
        this.layout_resource = resource;
        // One Retrofit client per adapter, with Gson turning the JSON reply into OxfordDictionary.
        retrofit=new Retrofit.Builder().baseUrl(ActivityDictionaryDetails.url).addConverterFactory(GsonConverterFactory.create()).build();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the word String rather than the Result, so the auto-complete view inserts plain
        // text.
        return  (suggestions!=null&&suggestions.size()>0) ?suggestions.get(position).getWord():null;
    }

    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates a fresh row on every call instead of reusing convertView, which is what the
        // ViewHolder lint suppression covers.
        convertView = layoutInflater.inflate(layout_resource, null, false);
        TextView word=convertView.findViewById(R.id.text_auto_search);
        final Result searchResult=suggestions.get(position);
        word.setText(searchResult.getWord());

        return convertView;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // A new Filter is built on every getFilter call and kept in the filter field.
        filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint, or isSearch being false, skips the request and returns empty
                // FilterResults with count 0.
                if (constraint != null) {
                    if(ActivityDictionaryDetails.isSearch){
                        ServiceApi serviceApi=retrofit.create(ServiceApi.class);
                        Call<OxfordDictionary> call=serviceApi.search("application/json",ActivityDictionaryDetails.app_id,ActivityDictionaryDetails.app_key,constraint.toString());
                        // Filtering runs on a worker thread, so the answer is awaited here and the
                        // suggestions belong to this constraint.
                        try {
                            Response<OxfordDictionary> response = call.execute();
                            if (response.isSuccessful()) {
                                filterModel = response.body().getResults();
                            }
                        } catch (IOException e) {
                            System.out.println("error: " + e.getMessage());
                        }
                        // For example, five results give hasResults true and count 5, while a null
                        // or empty list gives hasResults false and count 0.
                        if (filterModel!=null&&filterModel.size() > 0) {
                                    hasResults = true;
                                    filterResults.values = filterModel;
                                    filterResults.count = filterModel.size();
                        } else {
                                    hasResults= false;
                        }
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    activity.runOnUiThread(() -> {
                        // suggestions is set to the same list object as filterModel, not to
                        // results.values.
                        suggestions=filterModel;
                        // Reports true only when the filter counted results and hasResults is set,
                        // so a skipped request, with count 0, always reports false.
                        ActivityDictionaryDetails.backSearch.onChange(results != null && results.count > 0&&hasResults);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        return filter;
    }
}
