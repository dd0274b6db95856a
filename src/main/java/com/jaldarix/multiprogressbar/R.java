package com.jaldarix.multiprogressbar;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int progressColor = 0x7f04050c;
        public static final int progressIsNeedRestoreProgress = 0x7f04050e;
        public static final int progressLineColor = 0x7f04050f;
        public static final int progressOrientation = 0x7f040510;
        public static final int progressPadding = 0x7f040511;
        public static final int progressPercents = 0x7f040512;
        public static final int progressSingleDisplayedTime = 0x7f040513;
        public static final int progressSteps = 0x7f040514;
        public static final int progressWidth = 0x7f040516;
    }

    public static final class id {
        private id() {}

        public static final int to_bottom = 0x7f0a0c0c;
        public static final int to_left = 0x7f0a0c0d;
        public static final int to_right = 0x7f0a0c0e;
        public static final int to_top = 0x7f0a0c0f;
    }

    public static final class styleable {
        private styleable() {}

        public static final int MultiProgressBar_progressColor = 0;
        public static final int MultiProgressBar_progressIsNeedRestoreProgress = 1;
        public static final int MultiProgressBar_progressLineColor = 2;
        public static final int MultiProgressBar_progressOrientation = 3;
        public static final int MultiProgressBar_progressPadding = 4;
        public static final int MultiProgressBar_progressPercents = 5;
        public static final int MultiProgressBar_progressSingleDisplayedTime = 6;
        public static final int MultiProgressBar_progressSteps = 7;
        public static final int MultiProgressBar_progressWidth = 8;

        public static final int[] MultiProgressBar = {
                0x7f04050c,
                0x7f04050e,
                0x7f04050f,
                0x7f040510,
                0x7f040511,
                0x7f040512,
                0x7f040513,
                0x7f040514,
                0x7f040516
        };
    }
}
