/*
 * Lists menu titles in a RecyclerView and, on a tap, routes to a screen chosen by the key string
 * the adapter was built with and by the tapped position. Most branches read a title array from
 * resources, pick a table name from a Constants array at the same index, and call
 * ListType.show.goCollection with the key, table, title, target activity class and an optional
 * test type. Word-test keys first check stored word lists through StoreKey, and either warn with a
 * dialog, open the test directly, or show a choice dialog. The dialog's ChoiceListAdapter starts
 * the activity itself through this class's private goCollection.
 */
package com.welriren.learnenglish.Adapteration;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.ConversationActivity;
import com.welriren.learnenglish.Activities.GrammarActivity;
import com.welriren.learnenglish.Activities.ListCollection;
import com.welriren.learnenglish.Activities.ListType;
import com.welriren.learnenglish.Activities.Stories;
import com.welriren.learnenglish.Activities.TestChoice;
import com.welriren.learnenglish.Activities.TestComplete;
import com.welriren.learnenglish.Activities.TestSay;
import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.StoreKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdapterList extends RecyclerView.Adapter<AdapterList.viewHolder> {
    Context context;
    List<String> items;
    /**
     * Selects the branch in the click switch; a value matching no case makes taps do nothing.
     */
    String key;
    /**
     * Shared across clicks and overwritten by each branch right before it is indexed with the
     * tapped position.
     */
    String[] array;
    /**
     * Holds the latest StoreKey lookup for branches at positions 1 and above; the position-0
     * branches declare a local list of the same name instead.
     */
    List<CollectionModel> collectionModels;
    /**
     * Built from the adapter's context so the click handler can read stored word lists.
     */
    StoreKey storeKey;
    public AdapterList(Context context, List<String> items, String key){
        this.context=context;
        this.items=items;
        this.key=key;
        storeKey=new StoreKey(context);
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.custom_list,parent,false));
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {
        holder.titleList.setText(items.get(position));
        // The tapped position indexes both a resource string array and a Constants array, so for
        // each key those arrays must be at least as long as items.
        holder.itemView.setOnClickListener(view -> {
            // A switch on a String compares with equals and throws NullPointerException if key is
            // null.
            switch (key) {

                case "words":
                    // Position 0 opens the user's "add_you_word" list if StoreKey returns any
                    // non-null list, even an empty one; otherwise a warning dialog appears.
                    if (position==0) {
                        List<CollectionModel> collectionModels = storeKey.getWord("add_you_word");
                        if (collectionModels != null) {
                            ListType.show.goCollection("add_you_word", "add_you_word", "Add You", ListCollection.class, null);
                        } else
                            Constants.messageDialog(context, context.getResources().getString(R.string.warning), context.getResources().getString(R.string.myword_message));
                    }
                    else {
                        // Title comes from wordList and table name from Constants.wordDB, both at
                        // the tapped position.
                        array = context.getResources().getStringArray(R.array.wordList);
                        ListType.show.goCollection(key, Constants.wordDB[position], array[position], ListCollection.class, null);
                    }
                    break;

                case "sentence":
                    array = context.getResources().getStringArray(R.array.sentenceList);
                    ListType.show.goCollection(key, Constants.sentenceDB[position], array[position], ListCollection.class, null);
                    break;

                case "conversation":
                    array = context.getResources().getStringArray(R.array.conversationList);
                    ListType.show.goCollection(key, Constants.conversationFile[position], array[position], ConversationActivity.class, null);
                    break;

                case "story":
                    array = context.getResources().getStringArray(R.array.storyList);
                    ListType.show.goCollection(key, Constants.storyDB[position], array[position], Stories.class, null);
                    break;

                case "grammar":
                    array = context.getResources().getStringArray(R.array.grammarList);
                    ListType.show.goCollection(key, Constants.grammarDB[position], array[position], GrammarActivity.class, null);
                    break;

                case "read":
                    array = context.getResources().getStringArray(R.array.readList);
                    ListType.show.goCollection(key, Constants.readingDB[position], array[position], GrammarActivity.class, null);
                    break;

                case "mind":
                    array = context.getResources().getStringArray(R.array.brainList);
                    // brainDB entries go through String.valueOf before being passed as the table
                    // name.
                    ListType.show.goCollection(key, String.valueOf(Constants.brainDB[position]), array[position], ListCollection.class, null);
                    break;

                case "choice_grammar":
                    // Copied into an ArrayList because the list from Arrays.asList has a fixed
                    // size and does not support remove.
                    List<String>list=new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.grammarList)));
                    // Dropping the first and last grammar titles shifts the indexes: with titles
                    // [A, B, C, D] the array becomes [B, C], so tapping position 1 pairs title C
                    // with testDB[1].
                    list.remove(0);
                    list.remove(list.size()-1);
                    array=list.toArray(new String[list.size()]);
                    System.out.println("sizeDB:"+Constants.testDB.length+" "+array.length);
                    ListType.show.goCollection(key,String.valueOf(Constants.testDB[position]),array[position],TestChoice.class,null);
                    break;

                case "choice_words":
                    // Position 0 needs more than three custom words: with exactly 3 stored, the
                    // warning shows; with 4, the test opens with test type "add_you_word".
                    if (position==0){
                        List<CollectionModel> collectionModels=storeKey.getWord("add_you_word");
                        if (collectionModels!=null&&collectionModels.size()>3) {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key,String.valueOf(Constants.wordDB[position]),array[position],TestChoice.class,"add_you_word");
                        } else
                            Constants.messageDialog(context,context.getResources().getString(R.string.warning),context.getResources().getString(R.string.myword_message));
                    }
                    else   if (position==1) {
                        collectionModels = storeKey.getWord(Constants.wordDB[position] + "words");
                        if (collectionModels != null && collectionModels.size() >= 3) {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]), array[position], TestChoice.class, "testFavorite");
                        } else
                            Constants.messageDialog(context,context.getResources().getString(R.string.warning) ,context.getResources().getString(R.string.general_message));
                    }
                    else {
                        collectionModels = storeKey.getWord(Constants.wordDB[position] + "words");
                        if (collectionModels != null && collectionModels.size() >= 6) {
                            showDialog(context, position, TestChoice.class);
                        } else {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]), array[position], TestChoice.class, "testWhole");
                        }
                    }
                    break;



                // Same three-way rule as choice_words, with TestComplete as the target screen.
                case "complete_words":
                    collectionModels = storeKey.getWord(Constants.wordDB[position] + "words");
                    if (position==0){
                        List<CollectionModel> collectionModels=storeKey.getWord("add_you_word");
                        if (collectionModels!=null&&collectionModels.size()>3) {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key,String.valueOf(Constants.wordDB[position]),array[position],TestComplete.class,"add_you_word");
                        } else
                            Constants.messageDialog(context,context.getResources().getString(R.string.warning),context.getResources().getString(R.string.myword_message));
                    }
                    else if (position==1) {
                        collectionModels = storeKey.getWord(Constants.wordDB[position] + "words");
                        if (collectionModels != null && collectionModels.size() >= 3) {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]), array[position], TestComplete.class, "testFavorite");
                        } else
                            Constants.messageDialog(context,context.getResources().getString(R.string.warning) ,context.getResources().getString(R.string.general_message));
                    }
                    else {
                        collectionModels = storeKey.getWord(Constants.wordDB[position] + "words");
                        if (collectionModels != null && collectionModels.size() >= 6) {
                            showDialog(context, position, TestComplete.class);
                        } else {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]), array[position], TestComplete.class, "testWhole");
                        }
                    }

                    break;

                // Same thresholds again: more than three custom words at position 0, at least
                // three at position 1, six or more for the dialog elsewhere.
                case "listen_words":
                    if (position==0){
                        List<CollectionModel> collectionModels=storeKey.getWord("add_you_word");
                        if (collectionModels!=null&&collectionModels.size()>3) {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]),array[position], TestComplete.class,"add_you_word");
                        } else
                                Constants.messageDialog(context,context.getResources().getString(R.string.warning),context.getResources().getString(R.string.myword_message));
                    }

                    else if (position==1) {
                        collectionModels = storeKey.getWord(Constants.wordDB[position] + "words");
                        if (collectionModels != null && collectionModels.size() >= 3) {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]), array[position], TestComplete.class, "testFavorite");
                        } else
                            Constants.messageDialog(context,context.getResources().getString(R.string.warning) ,context.getResources().getString(R.string.general_message));
                    }
                    else {
                        collectionModels = storeKey.getWord(Constants.wordDB[position] + "words");
                        if (collectionModels != null && collectionModels.size() >= 6) {
                            showDialog(context, position, TestComplete.class);
                        } else {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]), array[position], TestComplete.class, "testWhole");
                        }
                    }
                    break;


                // Same three-way rule, with TestSay as the target screen.
                case "say":
                    if (position==0){
                        List<CollectionModel> collectionModels=storeKey.getWord("add_you_word");
                        if (collectionModels!=null&&collectionModels.size()>3) {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]),array[position], TestSay.class,"add_you_word");
                        } else
                            Constants.messageDialog(context,context.getResources().getString(R.string.warning),context.getResources().getString(R.string.myword_message));
                    }
                    else if (position==1) {
                        collectionModels = storeKey.getWord(Constants.wordDB[position] + "words");
                        if (collectionModels != null && collectionModels.size() >= 3) {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]), array[position], TestSay.class, "testFavorite");
                        } else
                            Constants.messageDialog(context,context.getResources().getString(R.string.warning) ,context.getResources().getString(R.string.general_message));
                    }
                    else{
                        collectionModels=storeKey.getWord(Constants.wordDB[position]+"words");
                        if (collectionModels!=null&&collectionModels.size()>=6){
                            showDialog(context,position,TestSay.class);
                        }
                        else {
                            array = context.getResources().getStringArray(R.array.wordList);
                            ListType.show.goCollection(key, String.valueOf(Constants.wordDB[position]), array[position], TestSay.class, "testWhole");
                        }
                    }

                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    class viewHolder extends RecyclerView.ViewHolder{
        TextView titleList;
        public viewHolder(View itemView) {
            super(itemView);
            titleList= itemView.findViewById(R.id.titleList);
            Typeface typeface=Typeface.createFromAsset(context.getAssets(),"hacen saudi.ttf");
            titleList.setTypeface(typeface);
        }
    }
    /**
     * Starts the activity directly, not through ListType.show, putting key, table and title under
     * the extras "list", "nameTable" and "nameTitle".
     */
    private void goCollection(String key,String name_table,String name_title,Class aClass){
        Intent intent=new Intent(context,aClass);
        intent.putExtra("list",key);
        intent.putExtra("nameTable",name_table);
        intent.putExtra("nameTitle",name_title);
        context.startActivity(intent);
    }
    /**
     * This overload, used by the dialog rows, also puts the test type under "type_test"; a null
     * typeTest is stored as a null extra.
     */
    private void goCollection(String key,String name_table,String name_title,Class aClass,String typeTest){
        Intent intent=new Intent(context,aClass);
        intent.putExtra("list",key);
        intent.putExtra("type_test",typeTest);
        intent.putExtra("nameTable",name_table);
        intent.putExtra("nameTitle",name_title);
        context.startActivity(intent);
    }
    /**
     * Builds a title-less dialog listing two test styles for the tapped menu position;
     * setCancelable(false) stops back presses and outside taps from closing it, so the Cancel
     * button dismisses it.
     */
    public void showDialog(Context context, final int position, final Class aClass){
        final Dialog dialog=new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_choice);
        dialog.setCancelable(false);
        dialog.show();
        Typeface typeface=Typeface.createFromAsset(context.getAssets(),"hacen saudi.ttf");
        // findViewById on the dialog finds these views because setContentView ran first.
        ListView listView= dialog.findViewById(R.id.listView);
        Button btnCancel= dialog.findViewById(R.id.btnCancel);
        btnCancel.setTypeface(typeface);
        // The order of these two entries fixes what ChoiceListAdapter's rows mean: index 0 is the
        // whole test, index 1 the favorite test.
        List<String>list=new ArrayList<>();
        list.add(context.getResources().getString(R.string.test_whole));
        list.add(context.getResources().getString(R.string.test_favorite));
        ChoiceListAdapter adapter=new ChoiceListAdapter(context,list,position,aClass);
        listView.setAdapter(adapter);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }
    /**
     * Carries the tapped menu position and target class into the dialog rows, so each choice opens
     * that class with the same table and title and differs only in test type.
     */
    class ChoiceListAdapter extends BaseAdapter {
        Context context;
        List<String> list;
        int position;
        Class aClass;

        public ChoiceListAdapter(Context context, List<String> list, final int position,Class aClass) {
            this.context = context;
            this.list = list;
            this.position = position;
            this.aClass=aClass;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call instead of reusing the recycled view.
            View row = LayoutInflater.from(context).inflate(R.layout.custom_style_choice, null, false);
                TextView textView = row.findViewById(R.id.text_style_choice);
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "hacen saudi.ttf");
                textView.setTypeface(typeface);
                textView.setText(list.get(i));
            row.setOnClickListener(view1 -> {
                // i is the dialog row and position is the outer menu row; e.g. tapping row 1 for
                // menu position 4 opens aClass with wordDB[4], wordList[4] and "testFavorite".
                switch (i) {
                    case 0:
                        // Writes the outer adapter's array field and uses its key, since this
                        // inner class shares the enclosing instance.
                        array=context.getResources().getStringArray(R.array.wordList);
                                goCollection(key,String.valueOf(Constants.wordDB[position]), array[position],aClass,"testWhole");
                        break;

                    case 1:
                        array=context.getResources().getStringArray(R.array.wordList);
                        goCollection(key,String.valueOf(Constants.wordDB[position]), array[position],aClass,"testFavorite");
                        break;
                }
            });
            return row;
        }
    }

    /**
     * Declares the same five-argument goCollection signature that the click handler calls through
     * ListType.show.
     */
    public interface ShowAds{
        void goCollection(String key,String name_table,String name_title,Class aClass,String typeTest);
    }
}
