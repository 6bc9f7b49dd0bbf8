/*
 * Multi-role helper whose constructor picks the role and sets kind. Kind 0 drives PDFView scroll
 * and zoom animations, and each animate method cancels the previous ValueAnimator and OverScroller
 * before starting a 400 ms decelerating one. Kind 1 tracks checked item ids in a set, with flagA
 * making checks exclusive and notifyChipChange reporting to a chip group. Kind 2 builds a
 * Name{name=value, ...} string from a linked list that the add methods append to. Fields are cast
 * to role-specific types, so methods only work on an instance built for their role.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.android.pdfviewer.PDFView;
import com.android.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.chip.ChipGroup;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CompositeHelper {

	/**
	 * Only toString switches on this value.
	 */
	public int kind;
	/**
	 * The PDFView, the id-to-item map, or the class name string, depending on role.
	 */
	public final Object owner;

	/**
	 * The running ValueAnimator (kind 0), the set of checked ids (kind 1), or the head sentinel
	 * entry (kind 2).
	 */
	public Object valueHolder;
	/**
	 * flagA means exclusive selection in kind 1 and omit-null in kind 2, and cancelAnimation
	 * clears it in kind 0; flagB means omit-empty in kind 2.
	 */
	public boolean flagA;
	public boolean flagB;
	/**
	 * The OverScroller (kind 0), a GroupOwner for change notification (kind 1), or the tail entry
	 * that the add methods append after (kind 2).
	 */
	public Object scroller;

	public CompositeHelper() {
		this.kind = 1;
		this.owner = new HashMap();
		this.valueHolder = new HashSet();
	}

	/**
	 * Stored as text through addHolder, so it prints even when the omit flags are set.
	 */
	public final void addLong(long value, String name) {
		addHolder(String.valueOf(value), name);
	}

	/**
	 * Appends a plain entry at the tail, which toString may drop when it is null or empty and the
	 * matching omit flag is set.
	 */
	public final void addUnconditional(Object value, String name) {
		ValueEntry entry = new ValueEntry();
		ValueEntry previous = (ValueEntry) scroller;
		previous.next = entry;
		scroller = entry;
		entry.value = value;
		entry.name = name;
	}

	public final void addBoolean(String name, boolean value) {
		addHolder(String.valueOf(value), name);
	}

	/**
	 * Appends an UnconditionalEntry, which toString prints regardless of the omit flags; the tail
	 * must exist, as set by the kind 2 constructor.
	 */
	public final void addHolder(String value, String name) {
		ValueEntry entry = new UnconditionalEntry();
		ValueEntry previous = (ValueEntry) scroller;
		previous.next = entry;
		scroller = entry;
		entry.value = value;
		entry.name = name;
	}

	/**
	 * Returns true only when the id is newly added; an id already in the set changes nothing and
	 * returns false.
	 */
	public final boolean checkItem(CheckableItem item) {
		int id = item.getId();
		boolean contains = ((Set) valueHolder).contains(id);
		Map m = (Map) owner;
		if (!contains) {
			// checkedId() is -1 unless flagA is set, so only exclusive mode looks up and unchecks
			// the previous item before adding the new one.
			CheckableItem checkedItem = (CheckableItem) m.get(checkedId());
			if (checkedItem != null) {
				uncheckItem(checkedItem, false);
			}
			Set set = (Set) valueHolder;
			boolean add = set.add(id);
			if (!item.isChecked()) {
				item.setChecked(true);
			}
			return add;
		}
		return false;
	}

	/**
	 * Returns checked ids in the group's child order, skipping non-CheckableItem children; for
	 * example, children 5, 7 and 9 with set {9, 5} give [5, 9].
	 */
	public final ArrayList checkedIds(ViewGroup viewGroup) {
		HashSet hashSet = new HashSet((Set) valueHolder);
		ArrayList arrayList = new ArrayList();
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View childAt = viewGroup.getChildAt(i);
			if ((childAt instanceof CheckableItem) && hashSet.contains(childAt.getId())) {
				arrayList.add(Integer.valueOf(childAt.getId()));
			}
		}
		return arrayList;
	}

	public final int checkedId() {
		Set set = (Set) valueHolder;
		// -1 signals non-exclusive mode or nothing checked; otherwise the first id from the set's
		// iterator is returned.
		if (!flagA || set.isEmpty()) {
			return -1;
		}
		return ((Integer) set.iterator().next()).intValue();
	}

	/**
	 * Schedules the handle's hide runnable 1000 ms ahead, but only if the PDFView has a scroll
	 * handle.
	 */
	public final void updateScrollHandle() {
		PDFView pDFView = (PDFView) owner;
		if (pDFView.getScrollHandle() != null) {
			DefaultScrollHandle defaultScrollHandle = (DefaultScrollHandle) pDFView.getScrollHandle();
			defaultScrollHandle.handler.postDelayed(defaultScrollHandle.hidePageScrollerRunnable, 1000L);
		}
	}

	/**
	 * Does nothing without a GroupOwner or listener; the OnCheckedChangeListener is called only
	 * when the chip group's checkable group is in exclusive mode, and it receives the current
	 * checked chip id.
	 */
	public final void notifyChipChange() {
		GroupOwner chipHolder = (GroupOwner) scroller;
		if (chipHolder != null) {
			new HashSet((Set) valueHolder);
			ChipGroup chipGroup = (ChipGroup) chipHolder.group;
			ChipCheckListener chipListener = chipGroup.onCheckedStateChangeListener;
			if (chipListener != null) {
				chipGroup.checkableGroup.checkedIds(chipGroup);
				ChipCheckAdapter chipCallback = (ChipCheckAdapter) chipListener;
				if (((ChipGroup) chipCallback.chipGroup).checkableGroup.flagA) {
					ErrorUtils.check(chipCallback.listener);
					((ChipGroup.OnCheckedChangeListener) chipCallback.listener).onCheckedChanged((ChipGroup) chipCallback.chipGroup, ((ChipGroup) chipCallback.chipGroup).getCheckedChipId());
				}
			}
		}
	}

	/**
	 * Same as animateScroll except that the AxisScrollAnimator is built with 0 instead of 1.
	 */
	public final void animateFling(float positionStart, float positionEnd) {
		cancelAnimation();
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(positionStart, positionEnd);
		// Kept so that the next animate call or cancelAnimation can cancel it.
		valueHolder = valueAnimator;
		AxisScrollAnimator listener = new AxisScrollAnimator(this, 0);
		valueAnimator.setInterpolator(new DecelerateInterpolator());
		valueAnimator.addUpdateListener(listener);
		valueAnimator.addListener(listener);
		valueAnimator.setDuration(400L);
		valueAnimator.start();
	}

	public final void animateScroll(float positionStart, float positionEnd) {
		cancelAnimation();
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(positionStart, positionEnd);
		valueHolder = valueAnimator;
		AxisScrollAnimator listener = new AxisScrollAnimator(this, 1);
		valueAnimator.setInterpolator(new DecelerateInterpolator());
		valueAnimator.addUpdateListener(listener);
		valueAnimator.addListener(listener);
		valueAnimator.setDuration(400L);
		valueAnimator.start();
	}

	/**
	 * Animates the zoom level from zoomStart to zoomEnd, with PdfZoomAnimator handling the updates
	 * and end events and holding the center coordinates.
	 */
	public final void animateZoom(float centerX, float centerY, float zoomStart, float zoomEnd) {
		cancelAnimation();
		ValueAnimator animator = ValueAnimator.ofFloat(zoomStart, zoomEnd);
		valueHolder = animator;
		animator.setInterpolator(new DecelerateInterpolator());
		PdfZoomAnimator pdfZoomAnimator = new PdfZoomAnimator(this, centerX, centerY);
		((ValueAnimator) valueHolder).addUpdateListener(pdfZoomAnimator);
		((ValueAnimator) valueHolder).addListener(pdfZoomAnimator);
		((ValueAnimator) valueHolder).setDuration(400L);
		((ValueAnimator) valueHolder).start();
	}

	/**
	 * With no animator running, only the flag reset and the OverScroller stop happen; the
	 * OverScroller cast needs the kind 0 constructor.
	 */
	public final void cancelAnimation() {
		ValueAnimator valueAnimator = (ValueAnimator) valueHolder;
		if (valueAnimator != null) {
			valueAnimator.cancel();
			valueHolder = null;
		}
		flagA = false;
		((OverScroller) scroller).forceFinished(true);
	}

	/**
	 * When keepLast is true and this id is the only one checked, the item is forced back to
	 * checked and false is returned, so this path never empties the set.
	 */
	public final boolean uncheckItem(CheckableItem item, boolean keepLast) {
		int id = item.getId();
		Set set = (Set) valueHolder;
		if (!set.contains(id)) {
			return false;
		}
		if (!keepLast || set.size() != 1 || !set.contains(id)) {
			boolean remove = set.remove(id);
			if (item.isChecked()) {
				item.setChecked(false);
			}
			return remove;
		} else {
			item.setChecked(true);
			return false;
		}
	}

	@Override
	public final String toString() {
		// Only kind 2 formats entries; other kinds fall back to Object.toString.
		switch (kind) {
			case 2:
				boolean omitNull = flagA;
				boolean omitEmpty = flagB;
				StringBuilder builder = new StringBuilder(32);
				builder.append((String) owner);
				builder.append('{');
				String separator = "";
				// Starts after the head sentinel; for example, "Foo" with addLong(3, "n") and
				// addUnconditional(null, "x") gives Foo{n=3, x=null}, or Foo{n=3} when flagA is
				// set.
				for (ValueEntry next = ((ValueEntry) valueHolder).next; next != null; next = next.next) {
					Object value = next.value;
					boolean include = false;
					if (next instanceof UnconditionalEntry) {
						include = true;
					} else if (value == null) {
						if (!omitNull) {
							include = true;
						}
					} else if (!omitEmpty) {
						include = true;
					} else if (value instanceof CharSequence) {
						if (((CharSequence) value).length() != 0) {
							include = true;
						}
					} else if (value instanceof Collection) {
						// Collections, maps and OptionalValue are kept only when non-empty or
						// present, and other non-array values are always kept.
						include = ((Collection) value).isEmpty() ^ true;
					} else if (value instanceof Map) {
						include = ((Map) value).isEmpty() ^ true;
					} else if (value instanceof OptionalValue) {
						include = ((OptionalValue) value).isPresent();
					} else if (!value.getClass().isArray()) {
						include = true;
					} else if (Array.getLength(value) != 0) {
						include = true;
					}
					if (include) {
						builder.append(separator);
						// A null name prints the value without a name= prefix.
						String name = (String) next.name;
						if (name != null) {
							builder.append(name);
							builder.append('=');
						}
						if (value == null || !value.getClass().isArray()) {
							builder.append(value);
						} else {
							// Wrapping the array lets deepToString handle any array type; for
							// int[]{1, 2} it yields [[1, 2]], and trimming one character at each
							// end leaves [1, 2].
							String deepString = Arrays.deepToString(new Object[] { value });
							builder.append(deepString, 1, deepString.length() - 1);
						}
						separator = ", ";
					}
				}
				builder.append('}');
				return builder.toString();
			default:
				return super.toString();
		}
	}

	/**
	 * The OverScroller takes the view's context, and valueHolder stays null until an animation
	 * starts.
	 */
	public CompositeHelper(PDFView pDFView) {
		this.kind = 0;
		this.flagA = false;
		this.flagB = false;
		this.owner = pDFView;
		this.scroller = new OverScroller(pDFView.getContext());
	}

	public CompositeHelper(String className, int variant) {
		this(className);
		this.kind = 2;
	}

	public CompositeHelper(String className) {
		this.kind = 2;
		// The head is both the start and the tail, so the first add links right after it and
		// toString skips it.
		ValueEntry head = new ValueEntry();
		this.valueHolder = head;
		this.scroller = head;
		this.flagA = false;
		this.flagB = false;
		this.owner = className;
	}
}
