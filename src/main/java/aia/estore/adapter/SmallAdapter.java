/*
 * Supplies the small-product Gallery with an endlessly repeating strip whose positions wrap onto
 * the product list by modulo. getView inflates the small card layout only when no recycled view is
 * given, and caches its image and text views in the tag. It then binds the product's drawable and
 * caption. Unlike the other adapters in this package, it sets no Gallery layout params of its own.
 */
package aia.estore.adapter;

import aia.estore.R;
import aia.estore.entity.Big;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class SmallAdapter extends BaseAdapter {

	private List<Big> list;
	private LayoutInflater inflater;
    Context ctx;

    public SmallAdapter(List<Big> list, Context ctx) {
    	this.list=list;
    	this.ctx=ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE; // 近似无限循环，调用方把选中项设置到中间
    }

    @Override
    public Object getItem(int position) {
        // The list must be non-empty, because a size of zero makes the modulo throw
        // ArithmeticException. Example: with 12 products, position 1073741823 maps to index 3.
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
    		convertView = inflater.inflate(R.layout.small, null);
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
    	

        return convertView;  
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    private int selectItem = -1;

}
