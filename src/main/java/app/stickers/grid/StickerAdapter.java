/*
 * Shows one of twenty-five fixed sets of drawable stickers in a GridView and shares the tapped
 * sticker as an image through the system share chooser. The constructor picks the set by index
 * into currentStickers and installs itemClickListener on the grid; getCount and getView then read
 * the same array, loading each cell's image with Glide and reusing cells through ViewHolder tags.
 * A tap runs onItemClick, then shareSticker, which calls saveStickerFile to write the sticker as a
 * WEBP file under the public Pictures directory, wraps that file in a FileProvider URI and opens
 * the chooser. The Context given to the constructor is shared by every step: inflating, decoding
 * resources, building the URI, showing toasts and loading with Glide. All the sticker arrays and
 * the listener are instance-field initializers, so Java fills them in before the constructor body
 * runs and the selection code can read them.
 */
package app.stickers.grid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.evtevia.facebook.stickers.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Grid adapter that also owns the share action, so one instance holds both the displayed list and
 * the click handling for the grid it was built with. Its only data is the currentStickers array
 * chosen at construction; the adapter offers no way to change that array afterwards.
 */
public class StickerAdapter extends BaseAdapter {

    /**
     * The grid this adapter was built for; the constructor sets itemClickListener on it and
     * nothing else in the class reads it.
     */
    GridView gridView;
    /**
     * Used to obtain the inflater, to decode drawables in saveStickerFile, as the FileProvider and
     * startActivity context in shareSticker, for toasts and as the Glide request context.
     */
    private Context context;
    /**
     * Obtained once in the constructor from LAYOUT_INFLATER_SERVICE and reused by getView for
     * every new cell.
     */
    LayoutInflater inflater = null;
    /**
     * The selected sticker pack: drawable resource ids in display order. Grid position n shows and
     * shares entry n, and getCount returns its length. It stays null if the constructor index
     * matches no branch.
     */
    private Integer[] currentStickers;
    String emptyText = "";

    /**
     * capturedButtonCount must be 0 through 24; each value selects the stickerPack field with the
     * same number. Any other value leaves currentStickers null, and the first getCount call then
     * throws a NullPointerException. Example: 19 selects stickerPack19, which has 7 entries, so
     * the grid shows positions 0 to 6.
     */
    public StickerAdapter(Context context, int capturedButtonCount, GridView gridView) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView=gridView;

        // The chain compares the index against each pack number in turn and stops at the first
        // match. The arrays it assigns are shared by reference, not copied, so currentStickers and
        // the matching public stickerPack field are the same array object.
        if(capturedButtonCount==0)
            this.currentStickers =stickerPack0;
        else if(capturedButtonCount==1)
            this.currentStickers =stickerPack1;
        else if(capturedButtonCount==2)
            this.currentStickers =stickerPack2;
        else if(capturedButtonCount==3)
            this.currentStickers =stickerPack3;
        else if(capturedButtonCount==4)
            this.currentStickers =stickerPack4;
        else if(capturedButtonCount==5)
            this.currentStickers =stickerPack5;
        else if(capturedButtonCount==6)
            this.currentStickers =stickerPack6;
        else if(capturedButtonCount==7)
            this.currentStickers =stickerPack7;
        else if(capturedButtonCount==8)
            this.currentStickers =stickerPack8;
        else if(capturedButtonCount==9)
            this.currentStickers =stickerPack9;
        else if(capturedButtonCount==10)
            this.currentStickers =stickerPack10;
        else if(capturedButtonCount==11)
            this.currentStickers =stickerPack11;
        else if(capturedButtonCount==12)
            this.currentStickers =stickerPack12;
        else if(capturedButtonCount==12)
            this.currentStickers =stickerPack12;
        else if(capturedButtonCount==13)
            this.currentStickers =stickerPack13;
        else if(capturedButtonCount==14)
            this.currentStickers =stickerPack14;
        else if(capturedButtonCount==15)
            this.currentStickers =stickerPack15;
        else if(capturedButtonCount==16)
            this.currentStickers =stickerPack16;
        else if(capturedButtonCount==17)
            this.currentStickers =stickerPack17;
        else if(capturedButtonCount==18)
            this.currentStickers =stickerPack18;
        else if(capturedButtonCount==19)
            this.currentStickers =stickerPack19;
        else if(capturedButtonCount==20)
            this.currentStickers =stickerPack20;
        else if(capturedButtonCount==21)
            this.currentStickers =stickerPack21;
        else if(capturedButtonCount==22)
            this.currentStickers =stickerPack22;
        else if(capturedButtonCount==23)
            this.currentStickers =stickerPack23;
        else if(capturedButtonCount==24)
            this.currentStickers =stickerPack24;


        // Registers the tap handler on the given grid. The constructor does not call setAdapter,
        // so the caller still attaches this adapter to the grid. If two adapters are built for one
        // grid, the later constructor's listener replaces the earlier one.
        gridView.setOnItemClickListener(itemClickListener);

    }


    /**
     * Only delegates to BaseAdapter; a GridView does not use drop-down views, so this has no
     * effect on the grid.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return   super.getDropDownView(position, convertView, parent);
    }

    /**
     * Public anonymous listener built as a field initializer. It already exists when the
     * constructor body passes it to setOnItemClickListener. It reads currentStickers when a tap
     * happens, not when it is created, so it always uses the array the constructor selected.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // Delegates to Object identity equality, the same as having no override.
        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        // Delegates to Object's identity hash, matching the equals override above.
        @Override
        public int hashCode() {
            return super.hashCode();
        }

        // The grid reports the tapped cell's position. getCount equals currentStickers.length, so
        // any position the grid can report is a valid index here. The id argument is always 0 from
        // getItemId and is not read.
        @Override

        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


            // Unboxes the Integer resource id at this position and hands it to shareSticker.
            // Example: tapping position 0 with stickerPack4 selected shares R.drawable.array4_1.
            shareSticker(currentStickers[position]);

        }


    };

    /**
     * Shares one drawable by writing it to external storage and sending a content URI through an
     * ACTION_SEND chooser. It runs on the thread that delivered the click, so decoding,
     * compressing and writing the file all happen before the chooser opens.
     */
    private void shareSticker(int resId){


         // The intent is created before the storage check but only used on the mounted branch; on
         // the other branch it is dropped without being sent.
         Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);


        // Only the exact MEDIA_MOUNTED state, which is readable and writable, lets the share go
        // ahead. States such as read-only mounted or removed take the else branch and show the
        // toast instead.
        String storageState = Environment.getExternalStorageState();
        if(storageState.equals(Environment.MEDIA_MOUNTED)){

            // saveStickerFile returns either the written file or null after it has already shown
            // its own error toast.
            File imagePath=saveStickerFile(resId);
            // A null file ends the share quietly; the user has already seen "Error in sdcard
            // access", so no second message is shown here.
            if(imagePath==null){
                return;
            }


            // FileProvider turns the file path into a content URI under this authority string. The
            // authority must match a provider declared in the app manifest, and the file must lie
            // inside a path that provider is configured to expose; otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, "com.evtevia.facebook.stickers.provider", imagePath);
            // EXTRA_STREAM is the standard ACTION_SEND extra for the content being shared, so
            // receiving apps read the sticker from this URI.
            intent.putExtra(Intent.EXTRA_STREAM, uri);


            // A wildcard image type lets any app that accepts images appear in the chooser, even
            // though the file content is always WEBP.
            intent.setType("image/*");

            // createChooser wraps the intent so the system shows an app picker titled "Share
            // with:" rather than opening a default handler directly.
            context.startActivity(Intent.createChooser(intent, "Share with:"));

        }
        else {
            // Uses the application context for the toast, so the message does not depend on the
            // adapter's context still being shown.
            Toast.makeText(context.getApplicationContext(), "Please Insert a sdcard to send this Sticker", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Turns a drawable resource into a WEBP file on external storage and returns it, or returns
     * null after showing a toast when any file step throws IOException. The whole image is encoded
     * into memory first and written to disk in one call.
     */
    private File saveStickerFile(int resId){

        // Decodes the resource at full size into a Bitmap; this is a separate decode from the one
        // Glide does for the grid cell.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), resId);
        // In-memory buffer that holds the encoded image until the file is ready to be written.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the top of Bitmap.compress's 0 to 100 range, so the sticker is encoded at
        // the highest WEBP quality.
        icon.compress(Bitmap.CompressFormat.WEBP, 100, bytes);

        // Public Pictures directory on shared external storage, the same root used for the file
        // path built below.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // The folder name starts with a dot, which Unix-style file listings treat as hidden.
        File folder = new File(path + File.separator +".Stickers for whatsapp");

        // mkdirs creates the folder and any missing parents, and does nothing if they already
        // exist.
        folder.mkdirs();



        // The timestamp becomes part of the folder name, not the file name, so every share gets
        // its own folder holding a file called Stickers.webp. For example, at currentTimeMillis
        // 1000 the path is Pictures/1000.Stickers for whatsapp/Stickers.webp. Two shares within the
        // same millisecond would resolve to the same path.
        File imagePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator+ System.currentTimeMillis()+".Stickers for whatsapp"+ File.separator+  "Stickers"   +".webp");

        // Declared outside the try so the inner finally block can close the same stream that the
        // constructor opened.
        FileOutputStream fos;
        try {
            // Only a missing file needs its directory and an empty file created first. The path
            // contains a fresh timestamp, so on most calls the file does not exist yet.
            if (!imagePath.exists()) {
                // Creates the timestamped parent folder. getParentFile is not null here because
                // the path always contains separators.
                imagePath.getParentFile().mkdirs();
                // Creating the empty file first makes a failure in that folder show up as an
                // IOException, which the catch below turns into a toast and a null result.
                imagePath.createNewFile();
                Log.e("file created","File Created");
            }

            // Opening a FileOutputStream without append mode truncates any existing file, so an
            // older file at the same path is overwritten, not extended.
            fos = new FileOutputStream(imagePath);
            // The inner try/finally closes the stream whether or not the write succeeds; an
            // IOException from either write or close still reaches the outer catch.
            try {
                // Writes the whole encoded WEBP buffer in a single call.
                fos.write( bytes.toByteArray());
            } finally {
                fos.close();
            }
        }

        catch (IOException e)   {

            // Any IOException, from creating the file, opening the stream, writing or closing,
            // ends up here, so the user sees one generic message whatever step failed.
            Toast.makeText(context, "Error in sdcard access", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            // Null is the failure signal that shareSticker checks before building a URI.
            return null;
        }
        // Returned only after the bytes have been written and the stream closed, so the file is
        // complete before another app reads it through the share URI.
        return imagePath;
    }
    /**
     * Per-cell cache stored in the cell view's tag, so a recycled cell can reach its ImageView
     * without another findViewById lookup.
     */
    public class ViewHolder{
         /**
          * Found once when the cell is inflated and reused every time the grid recycles that cell
          * for another position.
          */
         ImageView imageView;


    }

    /**
     * Only delegates to BaseAdapter, which notifies registered observers that the data is no
     * longer valid.
     */
    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

    /**
     * The grid asks for this many cells, which keeps every position passed to getView and
     * onItemClick inside currentStickers.
     */
    @Override
    public int getCount() {
        // Example: with stickerPack23 selected this returns 10, so positions run from 0 to 9.
        return currentStickers.length;
    }

    /**
     * Returns null for every position; the listener and getView read currentStickers[position]
     * directly instead of going through getItem.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every position reports id 0, and BaseAdapter's default hasStableIds is false, so the grid
     * does not depend on these ids.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Builds or reuses one grid cell and starts an asynchronous load of the sticker at this
     * position into it. The returned view may still show nothing, or its previous image, until
     * Glide finishes.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means the grid has no recycled cell to offer, so a new one is
        // inflated and given a fresh holder.
        if(convertView==null){
            // Passing the parent with attachToRoot false lets the layout's own layout parameters
            // be resolved against the grid, while leaving the grid in charge of adding the cell.
            convertView = inflater.inflate(R.layout.grid_single, parent, false);
            viewHolder=new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.img_overlay);
            // FIT_XY stretches the image to fill the cell exactly, ignoring aspect ratio. It is
            // set only when the cell is created, and recycled cells keep it.
            viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The holder goes into the tag so the recycled branch below can get it back.
            convertView.setTag(viewHolder);}
        else {
            // A recycled cell always came from the branch above, so its tag is a ViewHolder and
            // the cast holds.
            viewHolder =(ViewHolder) convertView.getTag();
        }

        AnimationUtils.loadAnimation(context, R.anim.apearing_animation);
       // Loads the drawable by resource id into the cached ImageView. Glide's into on an ImageView
       // replaces any request still running for that view, so a recycled cell does not end up
       // showing the image from its old position.
       Glide.with(context).load( currentStickers[position])
               .transition( GenericTransitionOptions.with(R.anim.apearing_animation) )
                .into( viewHolder.imageView);



        // Returns the same view object the grid passed in whenever it was not null, which is what
        // lets the grid reuse cells.
        return convertView;
    }


    int widthAttr = android.R.attr.width;

    /**
     * Selected by index 0. It has 141 entries; a grid position is an index into this array, not
     * the number in the resource name, so position 137 shows array0_139.
     */
    public Integer[] stickerPack0 = {
            R.drawable.array0_1,
            R.drawable.array0_2,
            R.drawable.array0_3,
            R.drawable.array0_4,
            R.drawable.array0_5,
            R.drawable.array0_6,
            R.drawable.array0_7,
            R.drawable.array0_8,
            R.drawable.array0_9,
            R.drawable.array0_10,
            R.drawable.array0_11,
            R.drawable.array0_12,
            R.drawable.array0_13,
            R.drawable.array0_14,
            R.drawable.array0_15,
            R.drawable.array0_16,
            R.drawable.array0_17,
            R.drawable.array0_18,
            R.drawable.array0_19,
            R.drawable.array0_20,
            R.drawable.array0_21,
            R.drawable.array0_22,
            R.drawable.array0_23,
            R.drawable.array0_24,
            R.drawable.array0_25,
            R.drawable.array0_26,
            R.drawable.array0_27,
            R.drawable.array0_28,
            R.drawable.array0_29,
            R.drawable.array0_30,
            R.drawable.array0_31,
            R.drawable.array0_32,
            R.drawable.array0_33,
            R.drawable.array0_34,
            R.drawable.array0_35,
            R.drawable.array0_36,
            R.drawable.array0_37,
            R.drawable.array0_38,
            R.drawable.array0_39,
            R.drawable.array0_40,
            R.drawable.array0_41,
            R.drawable.array0_42,
            R.drawable.array0_43,
            R.drawable.array0_44,
            R.drawable.array0_45,
            R.drawable.array0_46,
            R.drawable.array0_47,
            R.drawable.array0_48,
            R.drawable.array0_49,
            R.drawable.array0_50,
            R.drawable.array0_51,
            R.drawable.array0_52,
            R.drawable.array0_53,
            R.drawable.array0_54,
            R.drawable.array0_55,
            R.drawable.array0_56,
            R.drawable.array0_57,
            R.drawable.array0_58,
            R.drawable.array0_59,
            R.drawable.array0_60,
            R.drawable.array0_61,
            R.drawable.array0_62,
            R.drawable.array0_63,
            R.drawable.array0_64,
            R.drawable.array0_65,
            R.drawable.array0_66,
            R.drawable.array0_67,
            R.drawable.array0_68,
            R.drawable.array0_69,
            R.drawable.array0_70,
            R.drawable.array0_71,
            R.drawable.array0_72,
            R.drawable.array0_73,
            R.drawable.array0_74,
            R.drawable.array0_75,
            R.drawable.array0_76,
            R.drawable.array0_77,
            R.drawable.array0_78,
            R.drawable.array0_79,
            R.drawable.array0_80,
            R.drawable.array0_81,
            R.drawable.array0_82,
            R.drawable.array0_83,
            R.drawable.array0_84,
            R.drawable.array0_85,
            R.drawable.array0_86,
            R.drawable.array0_87,
            R.drawable.array0_88,
            R.drawable.array0_89,
            R.drawable.array0_90,
            R.drawable.array0_91,
            R.drawable.array0_92,
            R.drawable.array0_93,
            R.drawable.array0_94,
            R.drawable.array0_95,
            R.drawable.array0_96,
            R.drawable.array0_97,
            R.drawable.array0_98,
            R.drawable.array0_99,
            R.drawable.array0_100,
            R.drawable.array0_101,
            R.drawable.array0_102,
            R.drawable.array0_103,
            R.drawable.array0_104,
            R.drawable.array0_105,
            R.drawable.array0_106,
            R.drawable.array0_107,
            R.drawable.array0_108,
            R.drawable.array0_109,
            R.drawable.array0_110,
            R.drawable.array0_111,
            R.drawable.array0_112,
            R.drawable.array0_113,
            R.drawable.array0_114,
            R.drawable.array0_115,
            R.drawable.array0_116,
            R.drawable.array0_117,
            R.drawable.array0_118,
            R.drawable.array0_119,
            R.drawable.array0_120,
            R.drawable.array0_121,
            R.drawable.array0_122,
            R.drawable.array0_123,
            R.drawable.array0_124,
            R.drawable.array0_125,
            R.drawable.array0_126,
            R.drawable.array0_127,
            R.drawable.array0_128,
            R.drawable.array0_129,
            R.drawable.array0_130,
            R.drawable.array0_131,
            R.drawable.array0_132,
            R.drawable.array0_133,
            R.drawable.array0_134,
            R.drawable.array0_135,
            R.drawable.array0_136,
            R.drawable.array0_137,
            R.drawable.array0_139,
            R.drawable.array0_140,
            R.drawable.array0_141,
            R.drawable.array0_142,


    };
    /**
     * Selected by index 1; its 16 entries give positions 0 through 15.
     */
    public Integer[] stickerPack1 = {
            R.drawable.array1_1,
            R.drawable.array1_2,
            R.drawable.array1_3,
            R.drawable.array1_4,
            R.drawable.array1_5,
            R.drawable.array1_6,
            R.drawable.array1_7,
            R.drawable.array1_8,
            R.drawable.array1_9,
            R.drawable.array1_10,
            R.drawable.array1_11,
            R.drawable.array1_12,
            R.drawable.array1_13,
            R.drawable.array1_14,
            R.drawable.array1_15,
            R.drawable.array1_16,
    };
    /**
     * Selected by index 2; its 68 entries make getCount return 68.
     */
    public Integer[] stickerPack2 = {
            R.drawable.array2_1,
            R.drawable.array2_2,
            R.drawable.array2_3,
            R.drawable.array2_4,
            R.drawable.array2_5,
            R.drawable.array2_6,
            R.drawable.array2_7,
            R.drawable.array2_8,
            R.drawable.array2_9,
            R.drawable.array2_10,
            R.drawable.array2_11,
            R.drawable.array2_12,
            R.drawable.array2_13,
            R.drawable.array2_14,
            R.drawable.array2_15,
            R.drawable.array2_16,
            R.drawable.array2_17,
            R.drawable.array2_18,
            R.drawable.array2_19,
            R.drawable.array2_20,
            R.drawable.array2_21,
            R.drawable.array2_22,
            R.drawable.array2_23,
            R.drawable.array2_24,
            R.drawable.array2_25,
            R.drawable.array2_26,
            R.drawable.array2_27,
            R.drawable.array2_28,
            R.drawable.array2_29,
            R.drawable.array2_30,
            R.drawable.array2_31,
            R.drawable.array2_32,
            R.drawable.array2_33,
            R.drawable.array2_34,
            R.drawable.array2_35,
            R.drawable.array2_36,
            R.drawable.array2_37,
            R.drawable.array2_38,
            R.drawable.array2_39,
            R.drawable.array2_40,
            R.drawable.array2_41,
            R.drawable.array2_42,
            R.drawable.array2_43,
            R.drawable.array2_44,
            R.drawable.array2_45,
            R.drawable.array2_46,
            R.drawable.array2_47,
            R.drawable.array2_48,
            R.drawable.array2_49,
            R.drawable.array2_50,
            R.drawable.array2_51,
            R.drawable.array2_52,
            R.drawable.array2_53,
            R.drawable.array2_54,
            R.drawable.array2_55,
            R.drawable.array2_56,
            R.drawable.array2_57,
            R.drawable.array2_58,
            R.drawable.array2_59,
            R.drawable.array2_60,
            R.drawable.array2_61,
            R.drawable.array2_62,
            R.drawable.array2_63,
            R.drawable.array2_64,
            R.drawable.array2_65,
            R.drawable.array2_66,
            R.drawable.array2_67,
            R.drawable.array2_68,

    };
    /**
     * Selected by index 3; its 19 entries give positions 0 through 18.
     */
    public Integer[] stickerPack3 = {
            R.drawable.array3_1,
            R.drawable.array3_2,
            R.drawable.array3_3,
            R.drawable.array3_4,
            R.drawable.array3_5,
            R.drawable.array3_6,
            R.drawable.array3_7,
            R.drawable.array3_8,
            R.drawable.array3_9,
            R.drawable.array3_10,
            R.drawable.array3_11,
            R.drawable.array3_12,
            R.drawable.array3_13,
            R.drawable.array3_14,
            R.drawable.array3_15,
            R.drawable.array3_16,
            R.drawable.array3_17,
            R.drawable.array3_18,
            R.drawable.array3_19,

    };
    /**
     * Selected by index 4; its 8 entries make it one of the smaller packs, with positions 0
     * through 7.
     */
    public Integer[] stickerPack4 = {
            R.drawable.array4_1,
            R.drawable.array4_2,
            R.drawable.array4_3,
            R.drawable.array4_4,
            R.drawable.array4_5,
            R.drawable.array4_6,
            R.drawable.array4_7,
            R.drawable.array4_8,
    };

    /**
     * Selected by index 5; its 37 entries give positions 0 through 36.
     */
    public Integer[] stickerPack5 = {
            R.drawable.array5_1,
            R.drawable.array5_2,
            R.drawable.array5_3,
            R.drawable.array5_4,
            R.drawable.array5_5,
            R.drawable.array5_6,
            R.drawable.array5_7,
            R.drawable.array5_8,
            R.drawable.array5_9,
            R.drawable.array5_10,
            R.drawable.array5_11,
            R.drawable.array5_12,
            R.drawable.array5_13,
            R.drawable.array5_14,
            R.drawable.array5_15,
            R.drawable.array5_16,
            R.drawable.array5_17,
            R.drawable.array5_18,
            R.drawable.array5_19,
            R.drawable.array5_20,
            R.drawable.array5_21,
            R.drawable.array5_22,
            R.drawable.array5_23,
            R.drawable.array5_24,
            R.drawable.array5_25,
            R.drawable.array5_26,
            R.drawable.array5_27,
            R.drawable.array5_28,
            R.drawable.array5_29,
            R.drawable.array5_30,
            R.drawable.array5_31,
            R.drawable.array5_32,
            R.drawable.array5_33,
            R.drawable.array5_34,
            R.drawable.array5_35,
            R.drawable.array5_36,
            R.drawable.array5_37,

    };
    /**
     * Selected by index 6; its 26 entries make getCount return 26.
     */
    public Integer[] stickerPack6 = {
            R.drawable.array6_1,
            R.drawable.array6_2,
            R.drawable.array6_3,
            R.drawable.array6_4,
            R.drawable.array6_5,
            R.drawable.array6_6,
            R.drawable.array6_7,
            R.drawable.array6_8,
            R.drawable.array6_9,
            R.drawable.array6_10,
            R.drawable.array6_11,
            R.drawable.array6_12,
            R.drawable.array6_13,
            R.drawable.array6_14,
            R.drawable.array6_15,
            R.drawable.array6_16,
            R.drawable.array6_17,
            R.drawable.array6_18,
            R.drawable.array6_19,
            R.drawable.array6_20,
            R.drawable.array6_21,
            R.drawable.array6_22,
            R.drawable.array6_23,
            R.drawable.array6_24,
            R.drawable.array6_25,
            R.drawable.array6_26,

    };
    /**
     * Selected by index 7; its 27 entries give positions 0 through 26.
     */
    public Integer[] stickerPack7 = {
            R.drawable.array7_1,
            R.drawable.array7_2,
            R.drawable.array7_3,
            R.drawable.array7_4,
            R.drawable.array7_5,
            R.drawable.array7_6,
            R.drawable.array7_7,
            R.drawable.array7_8,
            R.drawable.array7_9,
            R.drawable.array7_10,
            R.drawable.array7_11,
            R.drawable.array7_12,
            R.drawable.array7_13,
            R.drawable.array7_14,
            R.drawable.array7_15,
            R.drawable.array7_16,
            R.drawable.array7_17,
            R.drawable.array7_18,
            R.drawable.array7_19,
            R.drawable.array7_20,
            R.drawable.array7_21,
            R.drawable.array7_22,
            R.drawable.array7_23,
            R.drawable.array7_24,
            R.drawable.array7_25,
            R.drawable.array7_26,
            R.drawable.array7_27,

    };
    /**
     * Selected by index 8; its 32 entries give positions 0 through 31.
     */
    public Integer[] stickerPack8 = {
            R.drawable.array8_1,
            R.drawable.array8_2,
            R.drawable.array8_3,
            R.drawable.array8_4,
            R.drawable.array8_5,
            R.drawable.array8_6,
            R.drawable.array8_7,
            R.drawable.array8_8,
            R.drawable.array8_9,
            R.drawable.array8_10,
            R.drawable.array8_11,
            R.drawable.array8_12,
            R.drawable.array8_13,
            R.drawable.array8_14,
            R.drawable.array8_15,
            R.drawable.array8_16,
            R.drawable.array8_17,
            R.drawable.array8_18,
            R.drawable.array8_19,
            R.drawable.array8_20,
            R.drawable.array8_21,
            R.drawable.array8_22,
            R.drawable.array8_23,
            R.drawable.array8_24,
            R.drawable.array8_25,
            R.drawable.array8_26,
            R.drawable.array8_27,
            R.drawable.array8_28,
            R.drawable.array8_29,
            R.drawable.array8_30,
            R.drawable.array8_31,
            R.drawable.array8_32,

    };

    /**
     * Selected by index 9; its 14 entries give positions 0 through 13.
     */
    public Integer[] stickerPack9 = {
            R.drawable.array9_1,
            R.drawable.array9_2,
            R.drawable.array9_3,
            R.drawable.array9_4,
            R.drawable.array9_5,
            R.drawable.array9_6,
            R.drawable.array9_7,
            R.drawable.array9_8,
            R.drawable.array9_9,
            R.drawable.array9_10,
            R.drawable.array9_11,
            R.drawable.array9_12,
            R.drawable.array9_13,
            R.drawable.array9_14,

    };

    /**
     * Selected by index 10; its 39 entries make getCount return 39.
     */
    public Integer[] stickerPack10 = {
            R.drawable.array10_1,
            R.drawable.array10_2,
            R.drawable.array10_3,
            R.drawable.array10_4,
            R.drawable.array10_5,
            R.drawable.array10_6,
            R.drawable.array10_7,
            R.drawable.array10_8,
            R.drawable.array10_9,
            R.drawable.array10_10,
            R.drawable.array10_11,
            R.drawable.array10_12,
            R.drawable.array10_13,
            R.drawable.array10_14,
            R.drawable.array10_15,
            R.drawable.array10_16,
            R.drawable.array10_17,
            R.drawable.array10_18,
            R.drawable.array10_19,
            R.drawable.array10_20,
            R.drawable.array10_21,
            R.drawable.array10_22,
            R.drawable.array10_23,
            R.drawable.array10_24,
            R.drawable.array10_25,
            R.drawable.array10_26,
            R.drawable.array10_27,
            R.drawable.array10_28,
            R.drawable.array10_29,
            R.drawable.array10_30,
            R.drawable.array10_31,
            R.drawable.array10_32,
            R.drawable.array10_33,
            R.drawable.array10_34,
            R.drawable.array10_35,
            R.drawable.array10_36,
            R.drawable.array10_37,
            R.drawable.array10_38,
            R.drawable.array10_39,

    };
    /**
     * Selected by index 11; its 35 entries give positions 0 through 34.
     */
    public Integer[] stickerPack11 = {
            R.drawable.array11_1,
            R.drawable.array11_2,
            R.drawable.array11_3,
            R.drawable.array11_4,
            R.drawable.array11_5,
            R.drawable.array11_6,
            R.drawable.array11_7,
            R.drawable.array11_8,
            R.drawable.array11_9,
            R.drawable.array11_10,
            R.drawable.array11_11,
            R.drawable.array11_12,
            R.drawable.array11_13,
            R.drawable.array11_14,
            R.drawable.array11_15,
            R.drawable.array11_16,
            R.drawable.array11_17,
            R.drawable.array11_18,
            R.drawable.array11_19,
            R.drawable.array11_20,
            R.drawable.array11_21,
            R.drawable.array11_22,
            R.drawable.array11_23,
            R.drawable.array11_24,
            R.drawable.array11_25,
            R.drawable.array11_26,
            R.drawable.array11_27,
            R.drawable.array11_28,
            R.drawable.array11_29,
            R.drawable.array11_30,
            R.drawable.array11_31,
            R.drawable.array11_32,
            R.drawable.array11_33,
            R.drawable.array11_34,
            R.drawable.array11_35,
    };

    /**
     * Selected by index 12; its 12 entries give positions 0 through 11.
     */
    public Integer[] stickerPack12 = {
            R.drawable.array12_1,
            R.drawable.array12_2,
            R.drawable.array12_3,
            R.drawable.array12_4,
            R.drawable.array12_5,
            R.drawable.array12_6,
            R.drawable.array12_7,
            R.drawable.array12_8,
            R.drawable.array12_9,
            R.drawable.array12_10,
            R.drawable.array12_11,
            R.drawable.array12_12,

    };
    /**
     * Selected by index 13; its 70 entries give positions 0 through 69, and position n shows
     * array13_ followed by n plus 1.
     */
    public Integer[] stickerPack13 = {

        R.drawable.array13_1,
            R.drawable.array13_2,
            R.drawable.array13_3,
            R.drawable.array13_4,
            R.drawable.array13_5,
            R.drawable.array13_6,
            R.drawable.array13_7,
            R.drawable.array13_8,
            R.drawable.array13_9,
            R.drawable.array13_10,
            R.drawable.array13_11,
            R.drawable.array13_12,
            R.drawable.array13_13,
            R.drawable.array13_14,
            R.drawable.array13_15,
            R.drawable.array13_16,
            R.drawable.array13_17,
            R.drawable.array13_18,
            R.drawable.array13_19,
            R.drawable.array13_20,
            R.drawable.array13_21,
            R.drawable.array13_22,
            R.drawable.array13_23,
            R.drawable.array13_24,
            R.drawable.array13_25,
            R.drawable.array13_26,
            R.drawable.array13_27,
            R.drawable.array13_28,
            R.drawable.array13_29,
            R.drawable.array13_30,
            R.drawable.array13_31,
            R.drawable.array13_32,
            R.drawable.array13_33,
            R.drawable.array13_34,
            R.drawable.array13_35,
            R.drawable.array13_36,
            R.drawable.array13_37,
            R.drawable.array13_38,
            R.drawable.array13_39,
            R.drawable.array13_40,
            R.drawable.array13_41,
            R.drawable.array13_42,
            R.drawable.array13_43,
            R.drawable.array13_44,
            R.drawable.array13_45,
            R.drawable.array13_46,
            R.drawable.array13_47,
            R.drawable.array13_48,
            R.drawable.array13_49,
            R.drawable.array13_50,
            R.drawable.array13_51,
            R.drawable.array13_52,
            R.drawable.array13_53,
            R.drawable.array13_54,
            R.drawable.array13_55,
            R.drawable.array13_56,
            R.drawable.array13_57,
            R.drawable.array13_58,
            R.drawable.array13_59,
            R.drawable.array13_60,
            R.drawable.array13_61,
            R.drawable.array13_62,
            R.drawable.array13_63,
            R.drawable.array13_64,
            R.drawable.array13_65,
            R.drawable.array13_66,
            R.drawable.array13_67,
            R.drawable.array13_68,
            R.drawable.array13_69,
            R.drawable.array13_70,
    };

    /**
     * Selected by index 14; its 15 entries give positions 0 through 14.
     */
    public Integer[] stickerPack14 = {
        R.drawable.array14_1,
            R.drawable.array14_2,
            R.drawable.array14_3,
            R.drawable.array14_4,
            R.drawable.array14_5,
            R.drawable.array14_6,
            R.drawable.array14_7,
            R.drawable.array14_8,
            R.drawable.array14_9,
            R.drawable.array14_10,
            R.drawable.array14_11,
            R.drawable.array14_12,
            R.drawable.array14_13,
            R.drawable.array14_14,
            R.drawable.array14_15,
    };

    /**
     * Selected by index 15; its 11 entries give positions 0 through 10.
     */
    public Integer[] stickerPack15 = {
        R.drawable.array15_1,
            R.drawable.array15_2,
            R.drawable.array15_3,
            R.drawable.array15_4,
            R.drawable.array15_5,
            R.drawable.array15_6,
            R.drawable.array15_7,
            R.drawable.array15_8,
            R.drawable.array15_9,
            R.drawable.array15_10,
            R.drawable.array15_11,
    };

    /**
     * Selected by index 16; its 22 entries make getCount return 22.
     */
    public Integer[] stickerPack16 = {
        R.drawable.array16_1,
            R.drawable.array16_2,
            R.drawable.array16_3,
            R.drawable.array16_4,
            R.drawable.array16_5,
            R.drawable.array16_6,
            R.drawable.array16_7,
            R.drawable.array16_8,
            R.drawable.array16_9,
            R.drawable.array16_10,
            R.drawable.array16_11,
            R.drawable.array16_12,
            R.drawable.array16_13,
            R.drawable.array16_14,
            R.drawable.array16_15,
            R.drawable.array16_16,
            R.drawable.array16_17,
            R.drawable.array16_18,
            R.drawable.array16_19,
            R.drawable.array16_20,
            R.drawable.array16_21,
            R.drawable.array16_22,
    };
    /**
     * Selected by index 17; its 20 entries give positions 0 through 19.
     */
    public Integer[] stickerPack17 = {
        R.drawable.array17_1,
            R.drawable.array17_2,
            R.drawable.array17_3,
            R.drawable.array17_4,
            R.drawable.array17_5,
            R.drawable.array17_6,
            R.drawable.array17_7,
            R.drawable.array17_8,
            R.drawable.array17_9,
            R.drawable.array17_10,
            R.drawable.array17_11,
            R.drawable.array17_12,
            R.drawable.array17_13,
            R.drawable.array17_14,
            R.drawable.array17_15,
            R.drawable.array17_16,
            R.drawable.array17_17,
            R.drawable.array17_18,
            R.drawable.array17_19,
            R.drawable.array17_20,

    };
    /**
     * Selected by index 18; its 42 entries give positions 0 through 41.
     */
    public Integer[] stickerPack18 = {
        R.drawable.array18_1,
            R.drawable.array18_2,
            R.drawable.array18_3,
            R.drawable.array18_4,
            R.drawable.array18_5,
            R.drawable.array18_6,
            R.drawable.array18_7,
            R.drawable.array18_8,
            R.drawable.array18_9,
            R.drawable.array18_10,
            R.drawable.array18_11,
            R.drawable.array18_12,
            R.drawable.array18_13,
            R.drawable.array18_14,
            R.drawable.array18_15,
            R.drawable.array18_16,
            R.drawable.array18_17,
            R.drawable.array18_18,
            R.drawable.array18_19,
            R.drawable.array18_20,
            R.drawable.array18_21,
            R.drawable.array18_22,
            R.drawable.array18_23,
            R.drawable.array18_24,
            R.drawable.array18_25,
            R.drawable.array18_26,
            R.drawable.array18_27,
            R.drawable.array18_28,
            R.drawable.array18_29,
            R.drawable.array18_30,
            R.drawable.array18_31,
            R.drawable.array18_32,
            R.drawable.array18_33,
            R.drawable.array18_34,
            R.drawable.array18_35,
            R.drawable.array18_36,
            R.drawable.array18_37,
            R.drawable.array18_38,
            R.drawable.array18_39,
            R.drawable.array18_40,
            R.drawable.array18_41,
            R.drawable.array18_42,

    };
    /**
     * Selected by index 19; its 7 entries make it the smallest pack, with positions 0 through 6.
     */
    public Integer[] stickerPack19 = {
        R.drawable.array19_1,
            R.drawable.array19_2,
            R.drawable.array19_3,
            R.drawable.array19_4,
            R.drawable.array19_5,
            R.drawable.array19_6,
            R.drawable.array19_7,

    };
    /**
     * Selected by index 20; its 28 entries give positions 0 through 27.
     */
    public Integer[] stickerPack20 = {
        R.drawable.array20_1,
            R.drawable.array20_2,
            R.drawable.array20_3,
            R.drawable.array20_4,
            R.drawable.array20_5,
            R.drawable.array20_6,
            R.drawable.array20_7,
            R.drawable.array20_8,
            R.drawable.array20_9,
            R.drawable.array20_10,
            R.drawable.array20_11,
            R.drawable.array20_12,
            R.drawable.array20_13,
            R.drawable.array20_14,
            R.drawable.array20_15,
            R.drawable.array20_16,
            R.drawable.array20_17,
            R.drawable.array20_18,
            R.drawable.array20_19,
            R.drawable.array20_20,
            R.drawable.array20_21,
            R.drawable.array20_22,
            R.drawable.array20_23,
            R.drawable.array20_24,
            R.drawable.array20_25,
            R.drawable.array20_26,
            R.drawable.array20_27,
            R.drawable.array20_28,

    };

    /**
     * Selected by index 21; its 16 entries give positions 0 through 15.
     */
    public Integer[] stickerPack21 = {
        R.drawable.array21_1,
            R.drawable.array21_2,
            R.drawable.array21_3,
            R.drawable.array21_4,
            R.drawable.array21_5,
            R.drawable.array21_6,
            R.drawable.array21_7,
            R.drawable.array21_8,
            R.drawable.array21_9,
            R.drawable.array21_10,
            R.drawable.array21_11,
            R.drawable.array21_12,
            R.drawable.array21_13,
            R.drawable.array21_14,
            R.drawable.array21_15,
            R.drawable.array21_16,
    };

    /**
     * Selected by index 22 and the largest pack, with 173 entries. Positions follow the array
     * order, not the name numbers: position 137 shows array22_139, and the last position, 172,
     * shows array22_176.
     */
    public Integer[] stickerPack22 = {
        R.drawable.array22_1,
            R.drawable.array22_2,
            R.drawable.array22_3,
            R.drawable.array22_4,
            R.drawable.array22_5,
            R.drawable.array22_6,
            R.drawable.array22_7,
            R.drawable.array22_8,
            R.drawable.array22_9,
            R.drawable.array22_10,
            R.drawable.array22_11,
            R.drawable.array22_12,
            R.drawable.array22_13,
            R.drawable.array22_14,
            R.drawable.array22_15,
            R.drawable.array22_16,
            R.drawable.array22_17,
            R.drawable.array22_18,
            R.drawable.array22_19,
            R.drawable.array22_20,
            R.drawable.array22_21,
            R.drawable.array22_22,
            R.drawable.array22_23,
            R.drawable.array22_24,
            R.drawable.array22_25,
            R.drawable.array22_26,
            R.drawable.array22_27,
            R.drawable.array22_28,
            R.drawable.array22_29,
            R.drawable.array22_30,
            R.drawable.array22_31,
            R.drawable.array22_32,
            R.drawable.array22_33,
            R.drawable.array22_34,
            R.drawable.array22_35,
            R.drawable.array22_36,
            R.drawable.array22_37,
            R.drawable.array22_38,
            R.drawable.array22_39,
            R.drawable.array22_40,
            R.drawable.array22_41,
            R.drawable.array22_42,
            R.drawable.array22_43,
            R.drawable.array22_44,
            R.drawable.array22_45,
            R.drawable.array22_46,
            R.drawable.array22_47,
            R.drawable.array22_48,
            R.drawable.array22_49,
            R.drawable.array22_50,
            R.drawable.array22_51,
            R.drawable.array22_52,
            R.drawable.array22_53,
            R.drawable.array22_54,
            R.drawable.array22_55,
            R.drawable.array22_56,
            R.drawable.array22_57,
            R.drawable.array22_58,
            R.drawable.array22_59,
            R.drawable.array22_60,
            R.drawable.array22_61,
            R.drawable.array22_62,
            R.drawable.array22_63,
            R.drawable.array22_64,
            R.drawable.array22_65,
            R.drawable.array22_66,
            R.drawable.array22_67,
            R.drawable.array22_68,
            R.drawable.array22_69,
            R.drawable.array22_70,
            R.drawable.array22_71,
            R.drawable.array22_72,
            R.drawable.array22_73,
            R.drawable.array22_74,
            R.drawable.array22_75,
            R.drawable.array22_76,
            R.drawable.array22_77,
            R.drawable.array22_78,
            R.drawable.array22_79,
            R.drawable.array22_80,
            R.drawable.array22_81,
            R.drawable.array22_82,
            R.drawable.array22_83,
            R.drawable.array22_84,
            R.drawable.array22_85,
            R.drawable.array22_86,
            R.drawable.array22_87,
            R.drawable.array22_88,
            R.drawable.array22_89,
            R.drawable.array22_90,
            R.drawable.array22_91,
            R.drawable.array22_92,
            R.drawable.array22_93,
            R.drawable.array22_94,
            R.drawable.array22_95,
            R.drawable.array22_96,
            R.drawable.array22_97,
            R.drawable.array22_98,
            R.drawable.array22_99,
            R.drawable.array22_100,
            R.drawable.array22_101,
            R.drawable.array22_102,
            R.drawable.array22_103,
            R.drawable.array22_104,
            R.drawable.array22_105,
            R.drawable.array22_106,
            R.drawable.array22_107,
            R.drawable.array22_108,
            R.drawable.array22_109,
            R.drawable.array22_110,
            R.drawable.array22_111,
            R.drawable.array22_112,
            R.drawable.array22_113,
            R.drawable.array22_114,
            R.drawable.array22_115,
            R.drawable.array22_116,
            R.drawable.array22_117,
            R.drawable.array22_118,
            R.drawable.array22_119,
            R.drawable.array22_120,
            R.drawable.array22_121,
            R.drawable.array22_122,
            R.drawable.array22_123,
            R.drawable.array22_124,
            R.drawable.array22_125,
            R.drawable.array22_126,
            R.drawable.array22_127,
            R.drawable.array22_128,
            R.drawable.array22_129,
            R.drawable.array22_130,
            R.drawable.array22_131,
            R.drawable.array22_132,
            R.drawable.array22_133,
            R.drawable.array22_134,
            R.drawable.array22_135,
            R.drawable.array22_136,
            R.drawable.array22_137,
            R.drawable.array22_139,
            R.drawable.array22_140,
            R.drawable.array22_141,
            R.drawable.array22_142,
            R.drawable.array22_143,
            R.drawable.array22_144,
            R.drawable.array22_145,
            R.drawable.array22_146,
            R.drawable.array22_147,
            R.drawable.array22_148,
            R.drawable.array22_149,
            R.drawable.array22_150,
            R.drawable.array22_151,
            R.drawable.array22_152,
            R.drawable.array22_153,
            R.drawable.array22_154,
            R.drawable.array22_155,
            R.drawable.array22_156,
            R.drawable.array22_157,
            R.drawable.array22_158,
            R.drawable.array22_160,
            R.drawable.array22_161,
            R.drawable.array22_162,
            R.drawable.array22_163,
            R.drawable.array22_164,
            R.drawable.array22_165,
            R.drawable.array22_166,
            R.drawable.array22_167,
            R.drawable.array22_168,
            R.drawable.array22_169,
            R.drawable.array22_170,
            R.drawable.array22_171,
            R.drawable.array22_172,
            R.drawable.array22_173,
            R.drawable.array22_174,
            R.drawable.array22_176,

    };

    /**
     * Selected by index 23; its 10 entries give positions 0 through 9.
     */
    public Integer[] stickerPack23 = {
        R.drawable.array23_1,
            R.drawable.array23_2,
            R.drawable.array23_3,
            R.drawable.array23_4,
            R.drawable.array23_5,
            R.drawable.array23_6,
            R.drawable.array23_7,
            R.drawable.array23_8,
            R.drawable.array23_9,
            R.drawable.array23_10,
    };

    /**
     * Selected by index 24, the highest index the constructor accepts; its 22 entries give
     * positions 0 through 21.
     */
    public Integer[] stickerPack24 = {
            R.drawable.array24_1,
            R.drawable.array24_2,
            R.drawable.array24_3,
            R.drawable.array24_4,
            R.drawable.array24_5,
            R.drawable.array24_6,
            R.drawable.array24_7,
            R.drawable.array24_8,
            R.drawable.array24_9,
            R.drawable.array24_10,
            R.drawable.array24_11,
            R.drawable.array24_12,
            R.drawable.array24_13,
            R.drawable.array24_14,
            R.drawable.array24_15,
            R.drawable.array24_16,
            R.drawable.array24_17,
            R.drawable.array24_18,
            R.drawable.array24_19,
            R.drawable.array24_20,
            R.drawable.array24_21,
            R.drawable.array24_22,
    };

}
