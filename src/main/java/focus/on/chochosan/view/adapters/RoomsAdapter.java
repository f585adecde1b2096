/*
 * Lists rooms with a name, an optional image and an optional price ribbon, tinted with two colors
 * passed to the constructor. Binding reads the room at the position and shows or hides the image
 * and its divider line depending on whether the image string is empty. It shows the ribbon with
 * the price and the euro symbol unless the price is exactly "0.00", then replays a scale-in
 * animation that is cleared on detach. Colors, fonts, the click listener and the tablet image
 * height are set once when a holder is created. Clicks report the row's current layout position to
 * an optional listener.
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
import focus.on.chochosan.model.Rooms;
import focus.on.chochosan.util.General;

import java.util.List;

public class RoomsAdapter extends RecyclerView.Adapter<RoomsAdapter.MyViewHolder> {
    private List<Rooms.RoomsBean> roomList;
    private OnItemClickListener itemListener;
    /**
     * Applied to the divider line and ribbon icon, while appTextColor goes to the price text; both
     * are read only when holders are created.
     */
    int appColor = 0;
    int appTextColor = 0;
    public RoomsAdapter(List<Rooms.RoomsBean> roomList,int appColor,int appTextColor){
        this.roomList = roomList;
        this.appColor=appColor;
        this.appTextColor=appTextColor;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        //take the  custom listener(activity or fragment listen to events and trigger method)
        itemListener = listener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rooms, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Rooms.RoomsBean roomsBean = roomList.get(position);
        holder.txtRoomName.setText(roomsBean.getName());

        // Both branches set visibility explicitly because holders are reused; a row with an image
        // bound after one without would otherwise stay hidden.
        if(roomsBean.getImage().equals("")){
            holder.viewLineRooms.setVisibility(View.GONE);
            holder.imgRoomImage.setVisibility(View.GONE);
        }else{
            holder.viewLineRooms.setVisibility(View.VISIBLE);
            holder.imgRoomImage.setVisibility(View.VISIBLE);
            Glide.with(App.getAppContext()).load(roomsBean.getImage()).into(holder.imgRoomImage);
        }
        // Matches this exact string only: "0.00" hides the ribbon, while "0" or "0.0" would still
        // show it. For "12.50" the text becomes "12.50" followed by the euro symbol resource.
        if(roomsBean.getPrice().equals("0.00"))
            holder.ribbon_layout.setVisibility(View.GONE);
        else{
            holder.ribbon_layout.setVisibility(View.VISIBLE);
            String price = roomsBean.getPrice() + App.getAppContext().getResources().getString(R.string.euro_symbol);
            holder.txtRoomPrice.setText(price);
        }
        setAnimation(holder.containerRooms, R.anim.view_holder_scale_in);
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }


    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears any scale-in animation still running when the row leaves the window, before the
        // holder is reused.
        holder.containerRooms.clearAnimation();
    }

    private void setAnimation(View viewToAnimate, int animType) {
        Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), animType);
        viewToAnimate.startAnimation(animation);

    }
    /**
     * Inner (non-static) class, so its constructor can read appColor, appTextColor and
     * itemListener from the adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout containerRooms;
        TextView txtRoomName;
        TextView txtRoomPrice;
        ImageView imgRoomImage;
        ImageView imgRoomRibbon;
        View viewLineRooms;
        RelativeLayout ribbon_layout;

        MyViewHolder(View view) {
            super(view);
            containerRooms = (RelativeLayout) view.findViewById(R.id.containerRooms);
            txtRoomName = (TextView) view.findViewById(R.id.txtRoomsName);
            imgRoomImage = (ImageView) view.findViewById(R.id.imgRooms);
            txtRoomName.setTypeface(MyFonts.getSelectedTypeface());
            viewLineRooms = view.findViewById(R.id.viewLineRooms);
            txtRoomPrice = (TextView)view.findViewById(R.id.txt_room_price);
            imgRoomRibbon = (ImageView) view.findViewById(R.id.ribbon_icon);
            ribbon_layout = (RelativeLayout) view.findViewById(R.id.ribbon_layout);

            // Tinting happens once per holder, so colors changed on the adapter after holders
            // exist apply only to holders created later.
            viewLineRooms.setBackgroundColor(appColor);
            imgRoomRibbon.setColorFilter(appColor);
            txtRoomPrice.setTextColor(appTextColor);
            txtRoomPrice.setTypeface(MyFonts.getSelectedTypeface());
            containerRooms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(view, getLayoutPosition());
                    }

                }
            });
            // Done once per holder: on tablets the image height becomes 300 dp in pixels;
            // elsewhere the layout's height is kept.
            if(General.isTablet()){
                ViewGroup.LayoutParams params = imgRoomImage.getLayoutParams();
                params.height = (int)General.convertDpToPixel(300);
                imgRoomImage.setLayoutParams(params);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
