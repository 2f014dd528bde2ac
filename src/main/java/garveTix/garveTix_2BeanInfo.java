package garveTix;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class garveTix_2BeanInfo extends SimpleBeanInfo
{
    /**
     * Returns the 16x16 or 32x32 color icon, and null for any other icon kind.
     */
    public Image getIcon ( int iconKind )
    {
        Image img=null;
        switch (iconKind)
        {
            case ICON_COLOR_16x16:
                img=loadImage("garveTix.gif");
                return img;
            case ICON_COLOR_32x32:
                img=loadImage("garveTixL.gif");
                return img;
            default:
                return img;
        }
    }
}
