/*
 * Gives GUI builders this bean's 16x16 and 32x32 colour icons, loaded beside the class, and
 * returns null for any other icon kind.
 */
package garveTix;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class garveTix_2BeanInfo extends SimpleBeanInfo
{
    public Image getIcon ( int iconKind )
    {
        switch (iconKind)
        {
            case ICON_COLOR_16x16:
                return loadImage("garveTix.gif");
            case ICON_COLOR_32x32:
                return loadImage("garveTixL.gif");
            default:
                return null;
        }
    }
}
