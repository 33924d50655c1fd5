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

/**
 * Two-player emoji list. The first accepted tap picks player one and the second picks player two.
 * Later taps are refused once the stored txt value is 2.
 */
public class Adapter_Emoji_Multi extends BaseAdapter {

    Context context;
    int[] imageId;
    String[] result;
	private LayoutInflater inflater = null;

     /**
      * Held per adapter instance, so a new adapter starts again with player one. The counters in
      * PreferenceManager are not reset here.
      */
     public boolean isFirstTime=true;
	// Getting This adapter from 'Activity_Emoji_Multi'
	public Adapter_Emoji_Multi(Activity_Emoji_Multi activityflagtwo, String[] Name_list,
			int[] images) {
		result = Name_list;
		context = activityflagtwo;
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
		ImageView img;
		ImageView sel;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Get the instance of viewHolder and inflate the resource layout
		final Holder holder = new Holder();
		View rowView = inflater.inflate(R.layout.flag_adapter, null);

		// Assignng the components with their id
		holder.tv = rowView.findViewById(R.id.txt_flag);
		holder.img = rowView.findViewById(R.id.flag);
		holder.sel = rowView.findViewById(R.id.sel);

		// Setting the values accordingly their respective components
		holder.tv.setText(result[position]);
        // Load the emoji image into the row
        Glide.with(context).load(imageId[position]).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);


		rowView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clickedView) {
			    int counter;
                // txt is read before this tap updates anything, so the lock applies from the next
                // tap. Example with the counter starting at 0: tap 1 picks player one, tap 2
                // stores txt 2 and picks player two, and tap 3 onward shows the toast.
                int txt= PreferenceManager.gettxt();
                counter=PreferenceManager.getSelectFor_TwoPlayer();
                // The counter rises on every tap, including refused ones, so it equals 2 on only
                // one tap.
                counter++;
                int selectedPosition=position+1;
                System.out.println("======> counter "+counter);
                PreferenceManager.putSelectFor_TwoPlayer(counter);
                if(counter ==2){
                    PreferenceManager.puttxt(2);

                }
                if (txt == 2) {
					holder.sel.setClickable(false);
					Toast toast = Toast.makeText(context,"You can select only two object or Press refresh button to edit them", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 30);
					toast.show();
				}

				else if(isFirstTime) {
					holder.sel.setVisibility(View.VISIBLE);
					holder.sel.setBackgroundResource(R.drawable.select);

					// Stored 1-based to match the 1..8 checks in Activity_Name1.TwoPlayer_First.
					PreferenceManager.putPositionFor_TwoPlayer(selectedPosition);


					LoginPreferenceManager.SaveStringData(context,"multi_firstPlayer",result[position]);
					System.out.println("postionn=====>"+selectedPosition);
					 isFirstTime=false;

				}
                else {
					holder.sel.setVisibility(View.VISIBLE);
					holder.sel.setBackgroundResource(R.drawable.select);
					PreferenceManager.putPositionFor_Second(selectedPosition);
					// Written only on the second pick, once both players are chosen.
					PreferenceManager.putStarttwoplayer(2);

					LoginPreferenceManager.SaveStringData(context,"multi_secondPlayer",result[position]);
					System.out.println("postionn=====>1="+selectedPosition);

                }

			}
		});
		return rowView;
	}

}
