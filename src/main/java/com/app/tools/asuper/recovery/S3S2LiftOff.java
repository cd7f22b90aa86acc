/*
 * Fills the fields that S3S2FullBlast's grid reads. An instance initializer runs only after
 * S3S2FullBlast's constructor returns, so any later lifecycle call sees these values.
 */
package com.app.tools.asuper.recovery;

/**
 * The LIFT OFF 6 modules and work book, shown and opened as S3S2FullBlast does.
 */
public class S3S2LiftOff extends S3S2FullBlast {
    {
        // There are five entries, one per cell, matched by position with driveLink1 to driveLink5.
        imageIds = new int[]{R.drawable.liftoffs3s2, R.drawable.liftoffs3s2, R.drawable.liftoffs3s2,
                R.drawable.liftoffs3s2, R.drawable.liftoffs3s2};
        driveLink1 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_12";
        driveLink2 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_13";
        driveLink3 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_14";
        driveLink4 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_15";
        driveLink5 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_16";
    }
}
