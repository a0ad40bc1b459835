package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeHelper {

    /**
     * The auto-size mode. The default is no auto-size.
     */
    public int mAutoSizeTextType = TextView.AUTO_SIZE_TEXT_TYPE_NONE;

    /**
     * The minimum text size to use when auto-sizing text.
     */
    public float mAutoSizeMinTextSizeInPx = -1.0f;

    /**
     * The maximum text size to use when auto-sizing text.
     */
    public float mAutoSizeMaxTextSizeInPx = -1.0f;

    /**
     * The step size in pixels to use when auto-sizing text.
     */
    public float mAutoSizeStepGranularityInPx = -1.0f;

    public int[] mAutoSizeTextSizesInPx = new int[0];

    public boolean mHasPresetAutoSizeValues = false;

    public final TextView mTextView;

    public final Context mContext;

    static {
        new RectF();
        new ConcurrentHashMap<>();
    }

    /**
     * 为给定的 TextView 创建辅助对象
     *
     * @param textView 需要自动调整大小的 TextView
     */
    public AutoSizeHelper(TextView textView) {
        mTextView = textView;
        mContext = textView.getContext();
        new ap();
    }

    /**
     * 给定的 input sizes 数组包含可能的重复项，进行一次预处理，以过滤掉无效项
     * <ul>
     *     <li>删除任何非正整数</li>
     *     <li>删除任何重复项</li>
     *     <li>按升序排序</li>
     * </ul>
     *
     * @param sizes 输入的尺寸待处理
     * @return 返回处理过的数组；若无需过滤则返回原数组
     */
    public static int[] sanitizeSizes(int[] sizes) {
        // The caller's array is sorted in place, even when a new array is returned.
        final int lenSizes = sizes.length;
        if (lenSizes == 0) return sizes;

        // 1. 排序数组
        Arrays.sort(sizes);
        List<Integer> sizeList = new ArrayList<>();
        for (int i = 0; i < lenSizes; ++i) {
            final int size = sizes[i];
            // 仅处理合法的正数
            if (size > 0 && Collections.binarySearch(sizeList, size) < 0) {
                sizeList.add(size);
            }
        }
        // 如果全部元素一开始就是合理的，就返回原先的数组
        if (lenSizes == sizeList.size()) return sizes;

        // 2. 复制过滤后的尺寸
        final int len = sizeList.size();
        final int[] copyArray = new int[len];
        for (int i = 0; i < len; i++) {
            copyArray[i] = sizeList.get(i);
        }
        return copyArray;
    }

    /**
     * True unless the text view is an instance of un.
     */
    public final boolean isNotEditText() {
        return !(mTextView instanceof un);
    }
}
