/*
 * Builds a facet inside a text rendering joined to an interaction, shows that rendering in a
 * window, and then drives the facet only through the interaction. Three properties go out through
 * addProperty, and the facet's size, location and visibility are read back through
 * getPropertyInfos and printed. A context update follows. setCui comes before
 * setIndependentInteraction so that the facet joins the rendering given here, as
 * joiningPutsTheFacetInItsRendering checks.
 */
package garveTix;

import CUI_VisualTextRendering.CUI_VisualTextRendering_2;

import IndependentInteraction.IndependentInteraction_2;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The README's example: joins a facet to an interaction, shows its rendering in a window,
 * sends it properties and a context update through the interaction and prints its answers.
 */
public class garveTixExample
{
    public static void main(String[] args)
    {
        // All Swing work, including building the frame and sending properties, runs on the event
        // dispatch thread.
        SwingUtilities.invokeLater(garveTixExample::show);
    }
    static void show()
    {
        IndependentInteraction_2 interaction=new IndependentInteraction_2();
        CUI_VisualTextRendering_2 rendering=new CUI_VisualTextRendering_2();
        garveTix_2 facet=new garveTix_2();
        facet.setCui(rendering);
        facet.setIndependentInteraction(interaction);

        JFrame frame=new JFrame("garveTix");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(rendering);
        frame.setSize(600, 400);
        frame.setVisible(true);

        interaction.addProperty("setText", "Hello from garveTix");
        interaction.addProperty("setSize", new int[] {400, 200});
        interaction.addProperty("setLocation", new int[] {50, 40});

        // Each query answers a one-element Vector holding an array, so after the setSize above the
        // size array is {400, 200}.
        int[] size=(int[])facet.getPropertyInfos("getSize").elementAt(0);
        int[] location=(int[])facet.getPropertyInfos("getLocation").elementAt(0);
        boolean[] visible=(boolean[])facet.getPropertyInfos("isVisible").elementAt(0);
        System.out.println("size: "+size[0]+"x"+size[1]);
        System.out.println("location: "+location[0]+","+location[1]);
        System.out.println("visible: "+visible[0]);

        interaction.setContextInfos(new Vector());
        System.out.println("in its rendering after the context update: "+(facet.getParent()==rendering));
    }
}
