/*
 * Shows a list of drawable resource ids as images in a RecyclerView. Each item inflates
 * recycle_item, and its ViewHolder keeps the ImageView so that binding only sets the resource for
 * that position. The list is stored as passed in, so later changes to it show only after the
 * adapter is notified.
 */
package com.britevo.photoeditor.masks.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.britevo.photoeditor.masks.R;

import java.util.ArrayList;

/**
 * The items of a sticker category list: position n shows the n-th drawable of the list.
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Integer> imageList;

    public RecycleAdapter(Context context, ArrayList<Integer> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself; passing parent still
        // gives the inflated root proper layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the same list that getItemCount measures, so it stays in range.
        holder.imageView.setImageResource(imageList.get(position));
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.recycle_image);
        }
    }
}
