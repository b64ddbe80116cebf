package com.dalsalix.views;

public final class R {
	public static final class attr {
		public static final int bordercolor=0x7f010002;
		public static final int borders=0x7f010000;
		public static final int borderwidth=0x7f010001;
	}
	public static final class id {
		public static final int bottom=0x7f0a0000;
		public static final int left=0x7f0a0001;
		public static final int right=0x7f0a0002;
		public static final int top=0x7f0a0003;
	}
	public static final class styleable {
		public static final int[] _controls_CustomLayout={
			0x7f010000, 0x7f010001, 0x7f010002
		};
		public static final int _controls_CustomLayout_bordercolor=2;
		public static final int _controls_CustomLayout_borders=0;
		public static final int _controls_CustomLayout_borderwidth=1;
	}
}
