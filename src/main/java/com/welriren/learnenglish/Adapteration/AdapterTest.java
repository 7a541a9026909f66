/*
 * Binds each CircleTest of the list to one inflated custom_circle TextView, taking its label,
 * background and text colour from the model. The field holds the caller's list itself, so a caller
 * that changes it must notify the adapter.
 */
package com.welriren.learnenglish.Adapteration;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welriren.learnenglish.Modelation.CircleTest;
import com.welriren.learnenglish.R;

import java.util.List;

/**
 * The row of progress circles of a test, one per question.
 */
public class AdapterTest extends RecyclerView.Adapter<AdapterTest.viewHolder> {
    Context context;
    List<CircleTest> circles;

    public AdapterTest(Context context, List<CircleTest> circles) {
        this.context = context;
        this.circles = circles;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false keeps the row's layout params and leaves attaching to the
        // RecyclerView.
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.custom_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        CircleTest circle = circles.get(position);
        // getNumber is a String, so setText shows it as text and does not treat it as a resource
        // id.
        holder.circle.setText(circle.getNumber());
        holder.circle.setBackgroundResource(circle.getDrawable());
        // setTextColor takes an ARGB value directly, so getColor must hold a colour, while
        // getDrawable must be a resource id.
        holder.circle.setTextColor(circle.getColor());
    }

    @Override
    public int getItemCount() {
        return circles.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView circle;

        public viewHolder(View itemView) {
            super(itemView);
            circle = itemView.findViewById(R.id.circle);
        }
    }
}
