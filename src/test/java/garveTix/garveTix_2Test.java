/*
 * Checks how a facet behaves once it is joined to an interaction. join() gives each test a fresh
 * facet joined to a fresh interaction, and the tests then drive it through addProperty,
 * setContextInfos or setFacetSize. They read the outcome from the facet's component state and from
 * its comData, sizeAdaptation and myCharactéristics fields. The sizes tried show the rule: 200x100
 * and 1000x1000 stay "stable", 1001x500 gives "increase" and 300x50 gives "decrease", and the last
 * two detach the facet.
 */
package garveTix;

import static org.junit.Assert.*;

import CUI_VisualTextRendering.CUI_VisualTextRendering_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Dimension;
import java.awt.Point;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.junit.Before;
import org.junit.Test;

public class garveTix_2Test
{
    /**
     * JUnit builds a new test instance for each test method, so no interaction or facet state
     * carries over between tests.
     */
    IndependentInteraction_2 interaction=new IndependentInteraction_2();
    garveTix_2 facet=new garveTix_2();

    @Before
    public void join()
    {
        facet.setIndependentInteraction(interaction);
    }

    @Test
    public void joiningPutsTheFacetInItsRendering()
    {
        // A facet joined without setCui still lands in a new CUI_VisualTextRendering_2, while a
        // rendering set beforehand becomes the parent itself.
        assertTrue(facet.getParent() instanceof CUI_VisualTextRendering_2);

        CUI_VisualTextRendering_2 given=new CUI_VisualTextRendering_2();
        garveTix_2 other=new garveTix_2();
        other.setCui(given);
        other.setIndependentInteraction(interaction);
        assertSame(given, other.getParent());
    }

    @Test
    public void propertiesSentThroughTheInteractionTakeEffect()
    {
        interaction.addProperty("setText", "one");
        interaction.addProperty("setText", "two");
        assertEquals("two", facet.getText());
        // comData keeps every setText value in arrival order, while the visible text holds only
        // the latest.
        assertEquals(Arrays.asList("one", "two"), facet.comData);

        interaction.addProperty("setSize", new int[] {300, 200});
        interaction.addProperty("setLocation", new int[] {5, 6});
        // The rendering has no layout manager, so a layout pass leaves the bounds set by the
        // properties in place.
        facet.getParent().doLayout();
        interaction.addProperty("setVisible", new boolean[] {false});
        assertEquals(new Dimension(300, 200), facet.getSize());
        assertEquals(new Point(5, 6), facet.getLocation());
        assertFalse(facet.isVisible());

        // After UpperSize 2000x1500, a 1800x1400 setSize is taken as the size, although 1001 wide
        // counts as over the maximum in sizeOverAMaximumAsksToIncrease.
        interaction.addProperty("UpperSize", new int[] {2000, 1500});
        interaction.addProperty("setSize", new int[] {1800, 1400});
        assertEquals(new Dimension(1800, 1400), facet.getSize());

        // An unknown property name leaves both text and size unchanged.
        interaction.addProperty("setColour", "red");
        assertEquals("two", facet.getText());
        assertEquals(new Dimension(1800, 1400), facet.getSize());
    }

    @Test
    public void contextAfterAnAcceptedSizeKeepsTheFacet()
    {
        // 400x300 lies within the stable sizes, so the context update keeps the facet joined and
        // stores the very Vector it is given.
        facet.setFacetSize(400, 300);
        Vector infos=new Vector();
        interaction.setContextInfos(infos);
        assertNotNull(facet.getParent());
        assertSame(infos, facet.getContextInfos());
    }

    @Test
    public void contextOtherwiseMakesEachFacetLeaveAndStopListening()
    {
        garveTix_2 other=new garveTix_2();
        other.setIndependentInteraction(interaction);
        facet.setLocation(7, 8);
        // Without an accepted size, the context update detaches every joined facet.
        // myCharactéristics then holds the size (0x0, never set), "stable" and the location 7,8,
        // in that order.
        interaction.setContextInfos(new Vector());

        assertNull(facet.getParent());
        assertNull(other.getParent());
        assertArrayEquals(new int[] {0, 0}, (int[])facet.myCharactéristics.get(0));
        assertEquals("stable", facet.myCharactéristics.get(1));
        assertArrayEquals(new int[] {7, 8}, (int[])facet.myCharactéristics.get(2));

        // The detached facet no longer listens, so this text never reaches it and its text stays
        // empty.
        interaction.addProperty("setText", "unheard");
        assertEquals("", facet.getText());
    }

    @Test
    public void contextLeavesAFacetThatIsNotAdaptable()
    {
        // A facet that is not adaptable ignores the context, staying in its rendering and
        // recording nothing.
        facet.setAdaptable(false);
        interaction.setContextInfos(new Vector());
        assertNotNull(facet.getParent());
        assertTrue(facet.myCharactéristics.isEmpty());
    }

    @Test
    public void sizeInsideTheBoundsIsStable()
    {
        facet.setFacetSize(200, 100);
        assertEquals(new Dimension(200, 100), facet.getSize());
        facet.setFacetSize(1000, 1000);
        assertEquals(new Dimension(1000, 1000), facet.getSize());
        assertEquals("stable", facet.sizeAdaptation);
        assertNotNull(facet.getParent());
    }

    @Test
    public void sizeOverAMaximumAsksToIncrease()
    {
        // A width of 1001 passes the 1000 bound by one, which gives "increase", detaches the facet
        // and records the requested size first.
        facet.setFacetSize(1001, 500);
        assertEquals("increase", facet.sizeAdaptation);
        assertNull(facet.getParent());
        assertArrayEquals(new int[] {1001, 500}, (int[])facet.myCharactéristics.get(0));
        // already detached, or never joined: the adaptation still completes
        facet.setFacetSize(1001, 600);
        // A second adaptation after detaching appends three more entries, making six, and a facet
        // that never joined still records its adaptation.
        assertEquals(6, facet.myCharactéristics.size());
        garveTix_2 alone=new garveTix_2();
        alone.setFacetSize(300, 50);
        assertEquals("decrease", alone.myCharactéristics.get(1));
    }

    @Test
    public void sizeUnderAMinimumAsksToDecrease()
    {
        facet.setFacetSize(300, 50);
        assertEquals("decrease", facet.sizeAdaptation);
        // The refused size is not applied, so the facet keeps its default 0x0 size.
        assertEquals(new Dimension(0, 0), facet.getSize());
    }

    @Test
    public void propertyQueriesAnswerTheFacetsState()
    {
        // Queries return one-element Vectors: int arrays for size and location, a boolean array
        // for visibility, and an empty Vector for an unknown name.
        facet.setBounds(3, 4, 250, 150);
        assertArrayEquals(new int[] {250, 150}, (int[])facet.getPropertyInfos("getSize").get(0));
        assertArrayEquals(new int[] {3, 4}, (int[])facet.getPropertyInfos("getLocation").get(0));
        assertTrue(((boolean[])facet.getPropertyInfos("isVisible").get(0))[0]);
        assertEquals(facet.getCometInfos(), facet.getPropertyInfos("getCometInfos").get(0));
        assertTrue(facet.getPropertyInfos("getColour").isEmpty());
    }

    @Test
    public void beanInfoGivesTheColorIcons() throws Exception
    {
        // The BeanInfo that Introspector finds supplies colour icons at 16 and 32 pixels but no
        // mono icon.
        BeanInfo info=Introspector.getBeanInfo(garveTix_2.class);
        ImageIcon small=new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16));
        ImageIcon large=new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32));
        assertEquals(16, small.getIconWidth());
        assertEquals(32, large.getIconHeight());
        assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
    }
}
