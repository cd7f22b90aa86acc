package com.app.tools.asuper.recovery;

/**
 * The books of لغتي, shown and opened as S3S2I does.
 */
public class S3S2L extends S3S2I {
    {
        titles = new String[]{"كتاب الطالب", "كتاب النشاط"};
        thumbnails = new int[]{R.drawable.s3s2l, R.drawable.s3s2l};
        bookUrl1 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_8";
        bookUrl2 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_9";
    }
}
