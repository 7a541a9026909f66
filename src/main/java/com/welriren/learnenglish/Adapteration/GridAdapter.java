/*
 * Binds a list of GridModel items to a RecyclerView, drawing each row as a title and an image,
 * with one of two row layouts chosen by the key given to the constructor. Key 0 inflates the grid
 * layout and any other key inflates the menu layout. With key 1, the first row also gets the main
 * colour as background and white text. A row click goes to the static Home.callbackAdapter as
 * onGo(key, position), so that field must be set before any row is tapped.
 */
package com.welriren.learnenglish.Adapteration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.Home;
import com.welriren.learnenglish.Modelation.GridModel;
import com.welriren.learnenglish.R;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.viewHolder> {

    /**
     * Row clicks arrive as onGo(key, pos), where key is the adapter's layout key and pos is the
     * bound position.
     */
    public interface callbackAdapter {
        void onGo(int key, int pos);

        void onAdapter();
    }

    List<GridModel> model;
    Context context;
    /**
     * Layout selector: 0 picks the grid row layout and anything else the menu row layout; it is
     * also reported back on every click.
     */
    int key;

    public GridAdapter(Context c, List<GridModel> m, int k) {
        this.context = c;
        this.model = m;
        this.key = k;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return key == 0 ? new viewHolder(LayoutInflater.from(context).inflate(R.layout.cutom_grid, viewGroup, false)) :
                new viewHolder(LayoutInflater.from(context).inflate(R.layout.cutom_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(viewHolder viewHolder, int i) {
        GridModel gridModel = model.get(i);
        viewHolder.textGrid.setText(gridModel.getTitle());
        viewHolder.imgGrid.setImageResource(gridModel.getImage());

        // Only the first row of a key-1 list gets the highlight colours.
        if (i == 0 && key == 1) {
            viewHolder.me.setBackgroundResource(R.color.colorMain);
            viewHolder.textGrid.setTextColor(Color.WHITE);
        }
        // The lambda captures the bind-time position i, so the click reports the index the row had
        // when it was bound.
        viewHolder.itemView.setOnClickListener(v -> Home.callbackAdapter.onGo(key, i));
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RelativeLayout me;
        TextView textGrid;
        ImageView imgGrid;

        public viewHolder(View v) {
            super(v);
            me = v.findViewById(R.id.me);
            textGrid = v.findViewById(R.id.textGrid);
            imgGrid = v.findViewById(R.id.imgGrid);
            // The typeface is loaded from the assets for every holder created, so that asset file
            // must exist under exactly this name.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "hacen saudi.ttf");
            textGrid.setTypeface(typeface);
        }
    }
}
