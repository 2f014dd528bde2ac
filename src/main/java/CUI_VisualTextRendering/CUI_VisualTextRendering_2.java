package CUI_VisualTextRendering;

import IndependentInteraction.IndependentInteraction_2;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The text rendering: the Swing container that a facet stands in. It has no layout manager,
 * so the facet keeps the size and location that its properties give it.
 */
public class CUI_VisualTextRendering_2 extends JPanel
{
    IndependentInteraction_2 independentObjectInter;

    public CUI_VisualTextRendering_2()
    {
        // No layout manager, so a facet keeps the bounds it sets itself; any layout manager would
        // override setSize and setLocation.
        super(null);
    }
    public void setIndependentInteraction(IndependentInteraction_2 objectInter)
    {
        independentObjectInter=objectInter;
    }
    public void setDefaultFacet(JComponent facet)
    {
        add(facet);
    }
}
