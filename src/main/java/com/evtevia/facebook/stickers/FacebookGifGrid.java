/*
 * The grid's adapter reads GifScreenActivity.gifResources directly for its count, items and
 * images, so that static array decides both which cells exist and which GIF each position names.
 * Cells are inflated from grid_single only when the grid has none to reuse, and Glide loads each
 * GIF into the cell's img_overlay. A tap sends only the position, under the extra "id", to a new
 * GifScreenActivity, so grid and viewer agree as long as both index the same array.
 */
package com.evtevia.facebook.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A grid of the GIFs in GifScreenActivity.gifResources. A tap on a cell opens GifScreenActivity
 * at that position.
 */
public class FacebookGifGrid extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_grid);

        GridView gridView = findViewById(R.id.gif_grid);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return GifScreenActivity.gifResources.length;
            }

            @Override
            public Object getItem(int position) {
                return GifScreenActivity.gifResources[position];
            }

            @Override
            public long getItemId(int position) {
                // The position also serves as the row id; the click listener below uses the
                // position it is given and ignores this id.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell comes back as convertView and is reused as it is; the load below
                // points its ImageView at the new position's GIF, replacing whatever the cell
                // showed before.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.grid_single, parent, false);
                }
                // Glide is bound to this activity, so its loads follow the activity's lifecycle,
                // and it decodes off the main thread, so the image arrives some time after getView
                // returns.
                Glide.with(FacebookGifGrid.this).load(GifScreenActivity.gifResources[position])
                        .into((ImageView) convertView.findViewById(R.id.img_overlay));
                return convertView;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FacebookGifGrid.this, GifScreenActivity.class);
                // The key "id" is the one that GifTest reads back from the started intent to check
                // which GIF the viewer opens at.
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });
    }
}
