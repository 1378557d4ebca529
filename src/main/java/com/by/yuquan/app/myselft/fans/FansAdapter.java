/*
 * Binds a list of fan maps to rows of fans_item_layout, one row per map in the list it is given.
 * Callers own that list and call notifyDataSetChanged after changing it. Each bind reads the map's
 * fields as text and sets a click listener that opens MyFanDetailActivity with that fan's id.
 */
package com.by.yuquan.app.myselft.fans;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.base.DateUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The fans lists' rows (the server's fans: id, avatar, nickname, mobile, created_at): avatar,
 * nickname, mobile and join time; tapping one opens MyFanDetailActivity for that fan.
 */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.Holder> {
    private final Context context;
    /**
     * The caller's list is kept by reference, so the caller's adds and clears are what the adapter
     * shows.
     */
    private final List<HashMap> fans;

    public FansAdapter(Context context, List<HashMap> fans) {
        this.context = context;
        this.fans = fans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.fans_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final HashMap fan = fans.get(position);
        // The avatar URL is passed as text; the logo stands in when loading yields no image.
        Glide.with(context).load(String.valueOf(fan.get("avatar"))).fallback(R.mipmap.logo).error(R.mipmap.logo).into(holder.avatar);
        holder.name.setText(String.valueOf(fan.get("nickname")));
        holder.mobile.setText(String.valueOf(fan.get("mobile")));
        // created_at must be whole-number text, since it is parsed to a long before DateUtils
        // formats it as a date.
        holder.time.setText("加入时间：" + DateUtils.longToString(Long.valueOf(String.valueOf(fan.get("created_at"))), "yyyy-MM-dd"));
        // Set on every bind because holders are reused; the listener captures this position's map,
        // so a recycled row opens its current fan.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyFanDetailActivity.class);
                // The id must be integer text; it is sent as an int extra named uid.
                intent.putExtra("uid", Integer.valueOf(String.valueOf(fan.get("id"))));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    /**
     * Looks up the four views once per row view, so each bind only sets their content.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final RoundImageView avatar;
        final TextView name;
        final TextView mobile;
        final TextView time;

        Holder(View view) {
            super(view);
            avatar = view.findViewById(R.id.fans_item_avatar);
            name = view.findViewById(R.id.fans_item_name);
            mobile = view.findViewById(R.id.fans_item_mobile);
            time = view.findViewById(R.id.fans_item_time);
        }
    }
}
