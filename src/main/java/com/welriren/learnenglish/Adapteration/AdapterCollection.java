/*
 * Binds ListCollection rows that show an ar and an en text, with speak, listen and action buttons.
 * The key string picks what the action button does. words toggles a favorite in a list stored
 * under nameTable+key, and words_tweet_delete deletes from StoreKey's word array. remove_you_word
 * and remove_you_sentence delete from the lists stored under add_you_word and add_you_sentence,
 * and six other keys hide the button. temp is a full copy taken at construction, so its order
 * gives each row's index in the stored list, and filter rebuilds ListCollection.items from it.
 * Speak and listen presses pass the row's position, text and views to
 * ListCollection.callBackAdapter.
 */
package com.welriren.learnenglish.Adapteration;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.AddYou;
import com.welriren.learnenglish.Activities.ListCollection;
import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.Modelation.WordModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.DotProgressBar;
import com.welriren.learnenglish.Utils.PermissionUtil;
import com.welriren.learnenglish.Utils.StoreKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AdapterCollection extends RecyclerView.Adapter<AdapterCollection.viewHolder> {
    /**
     * The list shown and counted by the adapter; deletions remove from it directly.
     */
    List<CollectionModel> items;
    Context context;
    /**
     * Full unfiltered copy made in the constructor and kept in step with each deletion.
     */
    List<CollectionModel> temp;
    StoreKey storeKey;
    String nameTable,key;
    /**
     * Working copy of the favorites stored under nameTable+key. It is loaded once in the
     * constructor and written back whole after each toggle.
     */
    List<CollectionModel>container;

    public AdapterCollection(Context context, List<CollectionModel> items, String nameTable,String key) {
        this.context = context;
        this.items = items;
        this.temp = new ArrayList<>();
        this.temp.addAll(items);
        this.nameTable=nameTable;
        this.key=key;
        container=new ArrayList<>();
        storeKey=new StoreKey(context);
        if(storeKey.getWord(nameTable+key)!=null){
            System.out.println("nameKey: "+nameTable+key);
            container.addAll(storeKey.getWord(nameTable+key));
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.custom_collection, parent, false);

        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCollection.viewHolder holder, int position) {
        CollectionModel collectionModel=items.get(position);
        // Favorite icon state is read from storage on every bind, so rows stay correct after
        // recycling.
        if(key.equalsIgnoreCase("words")){
            if(isSaved(collectionModel.getEn())){
                holder.btn_favorite.setImageResource(R.drawable.star32f);
                System.out.println("Position: "+position);
            } else {
                holder.btn_favorite.setImageResource(R.drawable.star32);
            }
        } else if (key.equalsIgnoreCase("words_tweet_delete")||key.equalsIgnoreCase("remove_you_word")||key.equalsIgnoreCase("remove_you_sentence")){
            holder.btn_favorite.setImageResource(R.drawable.minus32);
        }
        // Unlike the checks above, these keys are compared case-sensitively.
        if(key.equals("sentence")||key.equals("word_conversation")||key.equals("mind")||key.equals("words_tweet")||key.equals("add_you_word")||key.equals("add_you_sentence")){
            holder.btn_favorite.setVisibility(View.GONE);
        }
        holder.title_ar.setText(collectionModel.getAr());
        holder.title_en.setText(collectionModel.getEn());
        // Every bind hands this row's progress views and speak layout to the callback, which is
        // left holding the last bound row's views. A granted speak press sends the pressed row's
        // views again.
        ListCollection.callBackAdapter.Viewing(holder.dotProgressBar);
        ListCollection.callBackAdapter.Progress(holder.progressBar);
        ListCollection.callBackAdapter.Layout(holder.speakDialog);
        // Speak needs RECORD_AUDIO. Without it, a request is made with code 1; a previous denial
        // or a disabled permission does nothing.
        holder.btn_speak.setOnClickListener(v -> PermissionUtil.checkPermission(context, Manifest.permission.RECORD_AUDIO,
                new PermissionUtil.PermissionAskListener() {
                    @Override
                    public void onNeedPermission() {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }

                    @Override
                    public void onPermissionPreviouslyDenied() {
                    }

                    @Override
                    public void onPermissionDisabled() {
                    }

                    @Override
                    public void onPermissionGranted() {
                        // Passes the position together with the en text as currently displayed in
                        // the row.
                        ListCollection.callBackAdapter.getTextValue(position,holder.title_en.getText().toString());
                        ListCollection.callBackAdapter.Viewing(holder.dotProgressBar);
                        ListCollection.callBackAdapter.Progress(holder.progressBar);
                        ListCollection.callBackAdapter.Layout(holder.speakDialog);
                        holder.speakDialog.setVisibility(View.VISIBLE);
                    }
                }));
        holder.btn_listen.setOnClickListener(v->ListCollection.callBackAdapter.listen(position,holder.title_en.getText().toString()));

        holder.btn_favorite.setOnClickListener(v->{
                if(key.equalsIgnoreCase("words")){
                    if (!isSaved(collectionModel.getEn())) {
                        // The row position is saved as the id. Removal below matches on the
                        // English text, as isSaved does.
                        container.add(new CollectionModel(collectionModel.getAr(), collectionModel.getEn(), position));
                        storeKey.setWord(container,nameTable+key);
                        holder.btn_favorite.setImageResource(R.drawable.star32f);
                    } else {
                        // Removes entries whose en text matches this row's, ignoring case, and
                        // saves the list after each removal.
                        for (int i = 0; i < container.size(); i++) {
                           if(container.get(i).getEn().equalsIgnoreCase(collectionModel.getEn())){
                               container.remove(i);
                               storeKey.setWord(container,nameTable+key);
                               holder.btn_favorite.setImageResource(R.drawable.star32);
                           }
                        }
                    }
                } else if(key.equalsIgnoreCase("words_tweet_delete")){
                   // The row position indexes the shown items. The full copy temp is in the stored
                   // array's order, so it gives the stored index while a search filters the rows.
                   WordModel[] arr=storeKey.getWords();
                   List<WordModel>list=new ArrayList<>(Arrays.asList(arr));
                   items.remove(position);
                   list.remove(temp.indexOf(collectionModel));
                   temp.remove(collectionModel);
                   // Copies the shortened list back into an array of its new size and saves it as
                   // the whole word array.
                   WordModel[]words=new WordModel[list.size()];
                   list.toArray(words);
                   storeKey.setWords(words);
                   notifyDataSetChanged();
                } else if(key.equalsIgnoreCase("remove_you_word")){
                    // Starts from the stored add_you_word list; the row's index in temp is removed
                    // from it and the result saved back.
                    List<CollectionModel>models=new ArrayList<>();
                    models.addAll(storeKey.getWord("add_you_word"));
                    if(collectionModel!=null){
                        items.remove(position);
                        notifyDataSetChanged();
                        models.remove(temp.indexOf(collectionModel));
                        temp.remove(collectionModel);
                        storeKey.setWord(models,"add_you_word");
                    } else {
                        context.startActivity(new Intent(context,AddYou.class));
                    }
                } else if (key.equalsIgnoreCase("remove_you_sentence")){
                    List<CollectionModel>models=new ArrayList<>();
                    // Removes the row's index in the full copy temp from the stored
                    // "add_you_sentence" list, whose order temp keeps.
                    models.addAll(storeKey.getWord("add_you_sentence"));
                    if(collectionModel!=null){
                        items.remove(position);
                        models.remove(temp.indexOf(collectionModel));
                        temp.remove(collectionModel);
                        storeKey.setWord(models,"add_you_sentence");
                        notifyDataSetChanged();
                    } else {
                        context.startActivity(new Intent(context,AddYou.class));
                    }

            }
        });
    }

    /**
     * Counts items, so after a filter the count is the number of matching rows.
     */
    @Override
    public int getItemCount()  { return items.size();
    }

    /**
     * Each holder loads the font from assets and tints its progress bar with colorMain.
     */
    class viewHolder extends RecyclerView.ViewHolder{
        ProgressBar progressBar; DotProgressBar dotProgressBar;
        RelativeLayout speakDialog;
        TextView title_ar,title_en;
        ImageButton btn_speak,btn_listen,btn_favorite;
        Typeface typeface;

        public viewHolder(View itemView) {
            super(itemView);
            progressBar=itemView.findViewById(R.id.progressBar);
            dotProgressBar=itemView.findViewById(R.id.dotProgress);
            speakDialog=itemView.findViewById(R.id.speakdialog);
            title_ar=itemView.findViewById(R.id.textAr);
            title_en=itemView.findViewById(R.id.textEn);
            btn_speak=itemView.findViewById(R.id.speak);
            btn_listen=itemView.findViewById(R.id.listen);
            btn_favorite=itemView.findViewById(R.id.favorite);
            typeface= Typeface.createFromAsset(context.getAssets(), "hacen saudi.ttf");
            title_ar.setTypeface(typeface);
            title_en.setTypeface(typeface);
            progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorMain), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Reads the stored list on every call instead of container, and matches on en text ignoring
     * case. For example, a stored Apple matches apple.
     */
    public boolean isSaved(String word) {
        if (storeKey.getWord(nameTable + key) != null) {
            List<CollectionModel> items = storeKey.getWord(nameTable + key);
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getEn().equalsIgnoreCase(word)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Lower-cases the query with the default locale and keeps rows from temp whose en or ar text
     * contains it. An empty query restores all rows, and a query of ap keeps Apple and Grape.
     * Because it reads temp, deleted rows do not come back.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        ListCollection.items.clear();
        if (charText.length() == 0) {
            ListCollection.items.addAll(temp);
        } else {
            for (CollectionModel model :temp) {
                if (model.getEn().toLowerCase(Locale.getDefault()).contains(charText)||model.getAr().toLowerCase(Locale.getDefault()).contains(charText)) {
                    ListCollection.items.add(model);
                }
            }
        }
        notifyDataSetChanged();
    }
}
