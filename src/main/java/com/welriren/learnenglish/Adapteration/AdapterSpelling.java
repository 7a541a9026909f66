/*
 * Renders spelling tutorials as three nested levels of RecyclerViews: one row per Tutorial, each
 * holding a list of its Detail entries, and each detail holding a list of its Word pairs. Binding
 * a row at either of the two outer levels creates a fresh inner adapter from that item's sublist,
 * so nested lists are rebuilt on each bind rather than kept. Word rows speak their English text
 * through a ToolSpeech instance owned by their word adapter.
 */
package com.welriren.learnenglish.Adapteration;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welriren.learnenglish.Modelation.POJO.Spelling.Detail;
import com.welriren.learnenglish.Modelation.POJO.Spelling.Tutorial;
import com.welriren.learnenglish.Modelation.POJO.Spelling.Word;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.ToolSpeech;

import java.util.List;

public class AdapterSpelling extends RecyclerView.Adapter<AdapterSpelling.viewHolder> {
    Context context;
    List<Tutorial>tutorials;
    public AdapterSpelling(Context context, List<Tutorial> tutorials) {
        this.context = context;
        this.tutorials = tutorials;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.spelling_main_row, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        // A new AdapterDetail is made on every bind, replacing the one a recycled row held before.
        AdapterDetail adapterDetail=new AdapterDetail(context,tutorials.get(position).getDetails());
        holder.recyclerView.setAdapter(adapterDetail);
    }


    @Override
    public int getItemCount() {
        return tutorials.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public viewHolder(View itemView) {
            super(itemView);
            recyclerView= itemView.findViewById(R.id.recycleDetails);
            // The layout manager is set once per holder, so binds only swap the adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setHasFixedSize(true);
        }


    }

    /**
     * Being an inner class, it inflates rows and loads fonts with the outer adapter's context
     * field.
     */
    public class AdapterDetail extends RecyclerView.Adapter<AdapterDetail.viewHolder> {
        Context contexts;
        List<Detail>details;
        public AdapterDetail(Context context, List<Detail> details){
            this.contexts=context;
            this.details=details;
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new viewHolder(LayoutInflater.from(context).inflate(R.layout.spelling_detail_text_row, parent, false));
        }

        @Override
        public void onBindViewHolder(viewHolder holder, int position) {
            holder.text.setText(details.get(position).getText());
            holder.title.setText(details.get(position).getTitle());
            // A null or empty words list clears the inner list's adapter during this bind.
            if (details.get(position).getWords()!=null&&details.get(position).getWords().size()>0){
                // Like the outer level, a new word adapter is created on each bind of a detail
                // row.
                AdapterDetailWord adapterDetail=new AdapterDetailWord(context,details.get(position).getWords());
                holder.recyclerView.setAdapter(adapterDetail);
            } else {
                holder.recyclerView.setAdapter(null);
            }
        }

        @Override
        public int getItemCount() {
            return details.size();
        }
        class viewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView text;
            RecyclerView recyclerView;
            Typeface typeface;

            public viewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title_tut);
                text = itemView.findViewById(R.id.text_tut);
                recyclerView = itemView.findViewById(R.id.recycleWord);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setHasFixedSize(true);
                // The font asset is loaded once per created holder, not per bind.
                typeface = Typeface.createFromAsset(context.getAssets(), "hacen saudi.ttf");
                title.setTypeface(typeface);
                text.setTypeface(typeface);
            }
        }
    }
    public class AdapterDetailWord extends RecyclerView.Adapter<AdapterDetailWord.viewHolder> {
        Context contexts;
        List<Word> words;
        ToolSpeech speechActions;

        public AdapterDetailWord(Context contexts, List<Word> words) {
            this.contexts = contexts;
            this.words = words;
            // Each word adapter builds and initializes its own ToolSpeech with the outer context,
            // so every bind of a detail row with words creates a new instance.
            speechActions=new ToolSpeech();
            if (speechActions!=null){
                speechActions.init(context);
            }
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new viewHolder(LayoutInflater.from(context).inflate(R.layout.spelling_row_main_word, parent, false));
        }

        @Override
        public void onBindViewHolder(viewHolder holder, int position) {
            holder.ar.setText(words.get(position).getAr());
            holder.en.setText(words.get(position).getEn());
            // Speaks the text the en view shows at click time, read from the holder rather than
            // from the list.
            holder.btnListen.setOnClickListener(view -> {
                speechActions.say(holder.en.getText().toString());
            });
        }

        @Override
        public int getItemCount() {
            return words.size();
        }
        class viewHolder extends RecyclerView.ViewHolder {
            TextView ar;
            TextView en;
            ImageButton btnListen;
            Typeface typeface;
            public viewHolder(View itemView) {
                super(itemView);
                ar= itemView.findViewById(R.id.ar);
                en= itemView.findViewById(R.id.en);
                btnListen= itemView.findViewById(R.id.listen);
                typeface = Typeface.createFromAsset(context.getAssets(), "hacen saudi.ttf");
                ar.setTypeface(typeface);
                en.setTypeface(typeface);
            }
        }
    }
}
