/*
 * Feeds a RecyclerView with one conversation line per ConversationModel. Each row shows the
 * speaker's getSpeakerEn text (and, when key is nonzero, the getSpeakerAr text beneath it), a
 * "<speaker> says" caption and the speaker's image resource. Tapping a row passes its TextView and
 * English line to the static ConversationActivity.callBackConversation, so that callback must be
 * set before any row is clicked.
 */
package com.welriren.learnenglish.Adapteration;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.ConversationActivity;
import com.welriren.learnenglish.Modelation.ConversationModel;
import com.welriren.learnenglish.R;

import java.util.List;

public class AdapterConversation extends RecyclerView.Adapter<AdapterConversation.viewHolder>{
    Context context;
    List<ConversationModel>conversations;
    /**
     * key 0 shows only the English line; any other value appends the second line after a newline.
     */
    int key;
    public AdapterConversation(Context context,List<ConversationModel>conversations,int key){
        this.context=context;
        this.conversations=conversations;
        this.key=key;
    }
    @Override
    public AdapterConversation.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.custom_conversation,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        final ConversationModel conversationModel=conversations.get(position);
            if (key==0)
                holder.textView.setText(conversationModel.getSpeakerEn());
            else holder.textView.setText(conversationModel.getSpeakerEn()+"\n"+conversationModel.getSpeakerAr());
            holder.say.setText(conversationModel.getSpeaker()+" says");
            holder.faceSpeaker.setImageResource(conversationModel.getImage());
            // The callback gets only the English line, even when the row also shows the second
            // line.
            holder.itemView.setOnClickListener(view -> ConversationActivity.callBackConversation.textView(holder.textView,conversationModel.getSpeakerEn()));
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }
    class viewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        TextView say;
        ImageView faceSpeaker;
        public viewHolder(View itemView) {
            super(itemView);
            textView= itemView.findViewById(R.id.textConversation);
            say= itemView.findViewById(R.id.sayConversation);
            faceSpeaker= itemView.findViewById(R.id.faceSpeaker);
            // The font asset is loaded only when RecyclerView creates a new holder, not on every
            // bind, because holders are reused across positions.
            Typeface typeface=Typeface.createFromAsset(context.getAssets(),"hacen saudi.ttf");
            textView.setTypeface(typeface);
            say.setTypeface(typeface);
        }
    }
}
