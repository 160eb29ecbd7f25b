/*
 * Feeds a Gallery an endlessly repeating strip of product cards by mapping each position onto the
 * product list with position modulo the list size. getView inflates the card layout only when no
 * recycled view is given, and keeps its image and text views in the view's tag for reuse. It then
 * binds the product's drawable and caption and forces each card to the constructor's width and the
 * gallery's full height.
 */
package aia.estore.adapter;

import aia.estore.R;
import aia.estore.entity.Big;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class BigAdapter extends BaseAdapter {

	private List<Big> list;
	private LayoutInflater inflater;
    int width;
    Context ctx;

    public BigAdapter(List<Big> list, int width, Context ctx) {
    	this.list=list;
    	this.width=width;
    	this.ctx=ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE so the strip never runs out, and the caller selects a middle
        // position so it scrolls both ways. Every index is reduced modulo list.size(), so the list
        // must be non-empty, since a size of zero makes the modulo throw ArithmeticException.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position%list.size()); // 表示调用数组中第position为的元素
    }

    @Override
    public long getItemId(int position) {
        return position; // 使position为item的id
    }
    
	public final class ListViewData {
		public ImageView image;    //图片
		public TextView txt;
	}

    /*
     * 复用convertView：为空时新建并把控件缓存到tag，否则直接取出缓存的控件
     * * */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ListViewData listItemView = null;
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.big, null);
    		listItemView = new ListViewData();
    		//获取控件对象 
    		listItemView.image=(ImageView) convertView.findViewById(R.id.imageView1);
    		listItemView.txt=(TextView) convertView.findViewById(R.id.txt);
    		//设置控件集到convertView
    		convertView.setTag(listItemView);
    	}else {
    		listItemView = (ListViewData)convertView.getTag();
    	}
    	//设置文字和图片 
    	listItemView.image.setBackgroundResource(list.get(position%list.size()).drawable);
    	listItemView.txt.setText(list.get(position%list.size()).text);
		// Example: with width 360, each card is 360 pixels wide and as tall as the gallery.
		convertView.setLayoutParams(new Gallery.LayoutParams(width
				, Gallery.LayoutParams.FILL_PARENT));
		
        return convertView;  
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    private int selectItem = -1;

}
