/*
 * The pack buttons are created in code, one per index from 0 to PACK_COUNT - 1, and added to the
 * packs layout, while the grid starts on pack 0. Each click builds a new StickerAdapter from the
 * activity, the pack index and the grid view, and puts it on the one grid in place of the previous
 * adapter.
 */
package com.evtevia.facebook.stickers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.stickers.grid.StickerAdapter;

/**
 * The sticker screen: one pack in a grid, pack 0 first, and a numbered button for each of the 25
 * packs that shows that pack through a new StickerAdapter on the same grid.
 */
public class FacebookMainActivity extends Activity {
    /**
     * Labels run from "1" to "25" for pack indices 0 to 24.
     */
    private static final int PACK_COUNT = 25;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final GridView gridView = findViewById(R.id.grid);
        LinearLayout packButtons = findViewById(R.id.packs);
        for (int pack = 0; pack < PACK_COUNT; pack++) {
            // A final copy of the loop index for the listener to capture: it is the zero-based
            // pack index, while the label shows pack + 1, so the button labelled "23" opens pack
            // 22.
            final int capturedButtonCount = pack;
            Button button = new Button(this);
            button.setText(String.valueOf(pack + 1));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gridView.setAdapter(new StickerAdapter(FacebookMainActivity.this, capturedButtonCount, gridView));
                }
            });
            packButtons.addView(button);
        }
        gridView.setAdapter(new StickerAdapter(this, 0, gridView));
    }
}
