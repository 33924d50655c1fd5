/*
 * Shows the emoji choices for one-player mode as rows with a name and an image, and lets the
 * player pick one of them. A pick is stored through PreferenceManager as a 1-based position, and
 * Activity_Name1 later reads it as its prefPos. A shared select flag keeps any later tap from
 * changing the pick while that flag is set.
 */
package com.valtelor.strike.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtelor.strike.PreferenceManager;
import com.valtelor.strike.R;

public class Adapter_Emoji_Single extends BaseAdapter {

	Context context;
	int[] imageId;
	String[] result;
	private LayoutInflater inflater = null;

	// Getting This adapter from 'Activity_Emoji_Single'
	public Adapter_Emoji_Single(Activity_Emoji_Single activityflag, String[] Name_list,
			int[] images) {
		result = Name_list;
		context = activityflag;
		imageId = images;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return result.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class Holder {
		TextView tv;
		ImageView img,sel;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Get the instance of viewHolder and inflate the resource layout
		final Holder holder = new Holder();
		// A new row is inflated on every call and convertView is ignored, so each row gets its own
		// holder and click listener bound to its position.
		View rowView = inflater.inflate(R.layout.flag_adapter, null);

		// Assignng the components with their id
		holder.tv = rowView.findViewById(R.id.txt_flag);
		holder.img = rowView.findViewById(R.id.flag);
		holder.sel= rowView.findViewById(R.id.sel);

		// Setting the values accordingly their respective components
		holder.tv.setText(result[position]);

        // Load the emoji image into the row
        Glide.with(context).load(imageId[position]).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);

		int ref=PreferenceManager.getRefresh();
		if(ref==1){

			System.out.println("---------->"+ref);
		}
		

		rowView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int previousSelect;
				// The previous flag is read before the flag is set to 1, so only the first tap
				// while the flag is clear gets through. For example, with the flag at 0, tap one
				// marks its row and stores its position, and every later tap shows the toast.
				previousSelect=PreferenceManager.getSelect();
				PreferenceManager.putSelect(1);
				PreferenceManager.putStart(1);

				if(previousSelect==1){
					holder.sel.setClickable(false);
					Toast toast = Toast.makeText(context,"Select Only One Object !", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 30);
					toast.show();
				}

				else {

					holder.sel.setVisibility(View.VISIBLE);
					holder.sel.setBackgroundResource(R.drawable.select);
					// Stores a 1-based position: the third row (position 2) stores 3, which makes
					// Activity_Name1 pair emoji_3 against emoji_7.
					PreferenceManager.putPosition(position + 1);

				}

			}
		});
		return rowView;
	}

}
