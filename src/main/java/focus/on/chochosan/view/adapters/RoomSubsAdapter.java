/*
 * Shows room sub-entries as rows with a name and an image loaded by Glide. Each bind fills the row
 * from the list at that position and replays a scale-in animation on the row container; the
 * animation is cleared when the row leaves the window. Row clicks go to an optional listener with
 * the row's current layout position. On tablets the image is made taller when the holder is
 * created.
 */
package focus.on.chochosan.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import focus.on.chochosan.App;
import focus.on.chochosan.MyFonts;
import focus.on.chochosan.R;
import focus.on.chochosan.model.RoomSubs;
import focus.on.chochosan.util.General;

import java.util.List;

public class RoomSubsAdapter extends RecyclerView.Adapter<RoomSubsAdapter.MyViewHolder> {
    /**
     * Read directly on each bind and count, so changes to this list show only after the adapter is
     * notified.
     */
    private List<RoomSubs.SubsBean> roomSubsList;
    private OnItemClickListener itemListener;

    public RoomSubsAdapter(List<RoomSubs.SubsBean> roomSubsList){
        this.roomSubsList = roomSubsList;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        //take the  custom listener(activity or fragment listen to events and trigger method)
        itemListener = listener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_room_subs, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RoomSubs.SubsBean subsBean = roomSubsList.get(position);
        holder.txtRoomSubName.setText(subsBean.getName());
        // Glide is given the application context, so the load is tied to the app's lifetime rather
        // than to the hosting screen's.
        Glide.with(App.getAppContext()).load(subsBean.getImage()).into(holder.imgRoomSubImage);
        // Runs on every bind, so a row scrolled back into view animates again.
        setAnimation(holder.containerRoomSubs,R.anim.view_holder_scale_in);
    }

    @Override
    public int getItemCount() {
        return roomSubsList.size();
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any scale-in still running so a recycled holder doesn't carry it into its next
        // bind.
        holder.containerRoomSubs.clearAnimation();
    }

    private void setAnimation(View viewToAnimate,int animType){
        Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(),
                animType);
        viewToAnimate.startAnimation(animation);

    }
    /**
     * Not static, so the click handler reads the adapter's current itemListener at click time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout containerRoomSubs;
        TextView txtRoomSubName;
        ImageView imgRoomSubImage;

        MyViewHolder(View view) {
            super(view);
            containerRoomSubs = (RelativeLayout) view.findViewById(R.id.containerRoomSub);
            txtRoomSubName = (TextView) view.findViewById(R.id.txtRoomSubName);
            imgRoomSubImage = (ImageView) view.findViewById(R.id.imgRoomSub);
            txtRoomSubName.setTypeface(MyFonts.getSelectedTypeface());
            containerRoomSubs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        // getLayoutPosition is read at click time, so the position is the row's
                        // place in the current layout rather than where it was first bound.
                        itemListener.onItemClick(view, getLayoutPosition());
                    }

                }
            });
            // Done once per holder: on tablets the image height is set to 300 dp converted to
            // pixels; on other devices the layout's own height stays.
            if(General.isTablet()){
                ViewGroup.LayoutParams params = imgRoomSubImage.getLayoutParams();
                params.height = (int)General.convertDpToPixel(300);
                imgRoomSubImage.setLayoutParams(params);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
