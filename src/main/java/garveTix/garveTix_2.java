/*
 * Makes a Swing text area act as an adaptable display facet that takes its size, location,
 * visibility and text from an IndependentInteraction_2 object instead of direct calls.
 * setIndependentInteraction must run first: it registers the inner listener and hands the
 * interaction to a visual renderer. Notifications then come back through that listener to
 * processNewProperty or setContextInfos. A requested size inside the min/max bounds is applied
 * directly. Any other size is recorded in myCharactéristics, the facet leaves its container, and
 * it unregisters its listener.
 */
package garveTix;

import CUI_VisualTextRendering.CUI_VisualTextRendering_2;

import ContextListener.ContextListener_2;

import ContextorSimulator.ContextorSimulator_2;

import IndependentInteraction.IndependentInteraction_2;

import java.util.Vector;

import javax.swing.JTextArea;

public class garveTix_2 extends JTextArea
{
    CUI_VisualTextRendering_2 CUI_VisualTextRender;
    
    ContextorSimulator_2 currentContexter;
    
    /**
     * Default interaction object; no listener is registered on it until setIndependentInteraction
     * replaces it.
     */
    IndependentInteraction_2 independentObjectInter=new IndependentInteraction_2();
    //grouper en une unique variable?
    Vector myCharactéristics=new Vector<>();
    /**
     * Every string passed to setText is appended here, in call order.
     */
    Vector comData=new Vector<>();
    Vector contextInfos=new Vector<>();
    Vector ergonomicProperties=new Vector<>();
    
    String myName="garveTix";
    boolean adaptable=true;
    boolean transition=false;
    boolean internalAdapt=false;
    /**
     * Holds "stable", "increase" or "decrease", as chosen by setFacetSize.
     */
    String sizeAdaptation="stable";
    
    String concept="sequential and \n huge textual data space";
    String task="display";
    
   
    
    /**
     * Inclusive bounds for accepting a size; the maximums can be replaced through the "UpperSize"
     * property.
     */
    int minWidth=200;
    int minHeight=100;   
    int maxWidth=1000;
    int maxHeight=1000;   
    
    /**
     * Last requested size, stored even when it is rejected, so externalAdaptation can report it.
     */
    int currentWidth=0;
    int currentHeight=0;

    ContextInfosList currentContextInfosListener=new ContextInfosList();

    public garveTix_2()
    {
        super();
        setErgonomicProperties();
    }
    public void setIndependentInteraction(IndependentInteraction_2 objectInter)
    {
        independentObjectInter=objectInter;
        // Routes this interaction's context and property notifications back into this facet
        // through the inner listener.
        independentObjectInter.addContextListener(currentContextInfosListener);
        // The renderer is created only when setCui has not supplied one, and it gets this text
        // area as its default facet.
        if (CUI_VisualTextRender==null)
            CUI_VisualTextRender=new CUI_VisualTextRendering_2();
        CUI_VisualTextRender.setIndependentInteraction(independentObjectInter);
        CUI_VisualTextRender.setDefaultFacet(this);
    }
    public void processNewContextInfos()
    {
        setContextInfos(independentObjectInter.getContextInfos());
    }
    
    public IndependentInteraction_2 getIndependentInteraction()
    {
        return independentObjectInter;
    }

    public void setCurrentContextInfos(Vector infos)
    {
        contextInfos=infos;
    }
   
    public Vector getCometInfos()
    {
        Vector myComets=new Vector();
        myComets.add("textAreaComet"); //myName when final
        return myComets;
    }

    public void processUpdatedProperty()
    {
        processNewProperty(independentObjectInter.getLastAddedProperty());
    }
    
    
    /**
     * Expects a name followed by a Vector whose first element is the payload: int[2] for sizes and
     * locations, boolean[1] for visibility, a String for text; unknown names are ignored, e.g.
     * {"setSize", [int[]{300,200}]} calls setFacetSize(300,200).
     */
    public void processNewProperty(Vector property)
    {
        String propertyName=(String)property.elementAt(0);
        Vector values=(Vector)property.elementAt(1);
        
        if(propertyName.equals("setSize"))
            setFacetSize(((int[])values.elementAt(0))[0], ((int[])values.elementAt(0))[1]);
        else if (propertyName.equals("UpperSize"))
            setSizeUpperValues(((int[])values.elementAt(0))[0], ((int[])values.elementAt(0))[1]);
        else if (propertyName.equals("setLocation"))
            setLocation(((int[])values.elementAt(0))[0], ((int[])values.elementAt(0))[1]);
        else if (propertyName.equals("setVisible"))
            setVisible(((boolean[])values.elementAt(0))[0]);
        else if (propertyName.equals("setText"))
            setText((String)values.elementAt(0));
    }
    
    
    /**
     * Each call builds fresh arrays, so callers may keep the result; an unrecognised name yields
     * an empty Vector.
     */
    public Vector getPropertyInfos(String infoName) //string critertia and result vector for kpi
    {
        int [] cSize=new int[2];
        int [] cLocation=new int[2];
        boolean [] cVisib=new boolean[1];
        Vector result=new Vector();

        if (infoName.equals("getSize"))
        {
            cSize[0]=super.getSize().width;
            cSize[1]=super.getSize().height;
            result.add(cSize);
        }
        else if (infoName.equals("getLocation"))
        {
            cLocation[0]=super.getLocation().x;
            cLocation[1]=super.getLocation().y;
            result.add(cLocation);
        }
        else if (infoName.equals("isVisible"))
        {
            cVisib[0]=isVisible();
            result.add(cVisib);
        }
        
        else if (infoName.equals("getCometInfos"))
            result.add(getCometInfos());
        
        return result;
    }
    
    
    public void setSizeUpperValues(int upperWidth, int upperHeight)
    {
        // Not checked against minWidth/minHeight, so the accepted range can become empty.
        maxWidth=upperWidth;
        maxHeight=upperHeight;
    }
    
    public int[] getMinSize()
    {
        int [] currentMinSize=new int[2];
        currentMinSize[0]=minWidth;
        currentMinSize[1]=minHeight;
        return currentMinSize;
    }
    public void setErgonomicProperties()
    {
        // Appends one pair ("observability", float[]{0.5}); the constructor already calls this, so
        // each later call adds a duplicate pair.
        Vector p1=new Vector();
        float[] w1=new float[1];
        
        p1.add("observability");
        w1[0]=0.5f;
        
        p1.add(w1);
        
        ergonomicProperties.add(p1);
    }
    public Vector getErgonomicProperties()
    {
        return ergonomicProperties;
    }
    
    //sizes
    public void setFacetSize(int width, int height)
    {
        currentWidth=width;
        currentHeight=height;
        // With the defaults, 300x200 is accepted, 1200x200 gives "increase" because both minimums
        // are met, and 150x200 gives "decrease".
        if((width>=minWidth) && (width<=maxWidth) && (height>=minHeight) && (height<=maxHeight))
        //the facet dimensions can be accepted and internal adaptation can then be used
        {
            // Remembered so that later context updates in setContextInfos take the internal path.
            internalAdapt=true;
            sizeAdaptation="stable";
            setSize(width, height);
        }
        else
        //the facet dimensions cannot be fulfilled
        {
            if ((width>=minWidth) && (height>=minHeight))
                sizeAdaptation="increase";
            else
                sizeAdaptation="decrease";
            internalAdapt=false;
            // The Swing size is left unchanged when the request is rejected.
            externalAdaptation(contextInfos);   
        }
    }
    public void setContextInfos(Vector infos)
    {
        contextInfos=infos;
        // The path depends on the last setFacetSize result; before any size is set, internalAdapt
        // is false, so the external path runs.
        if (internalAdapt)
            internalAdaptation();
        else
            externalAdaptation(contextInfos); 
    }
    public Vector getContextInfos()
    {
        return contextInfos;
    }
    public void setContexter(ContextorSimulator_2 otherContexter)
    {
        currentContexter=otherContexter;
    }
    public ContextorSimulator_2 getContexter()
    {
        return currentContexter;
    }
    public void setAdaptable(boolean adaptability)
    {
        adaptable=adaptability;
    }
    public boolean isAdaptable()
    {
        return adaptable;
    }
    public void setTransition(boolean trans)
        {
        transition=trans;
    }
    public boolean isTransition()
    {
        return transition;
    }
    
    
    public void setConcept(String currentConcept)
    {
        concept=currentConcept;
    }
    public String getConcept()
    {
        return concept;
    }
    public void setTask(String currentTask)
    {
        task=currentTask;
    }
    public String getTask()
    {
        return task;
    }
    public void setCui(CUI_VisualTextRendering_2 other)
    {
        CUI_VisualTextRender=other;
    }
    
//in this case, nothing can be done
    public void internalAdaptation()
    {
        return ;
    }    
    public void setText(String t)
    {
        // Text is recorded before it is displayed, including repeats.
        comData.add(t);
        super.setText(t);
    }    
    public void externalAdaptation(Vector infos)
    {
        int [] requestedSize=new int[2];
        // A non-adaptable facet stays in place and records nothing.
        if (adaptable)
       {
            // Detaches this facet from its container, if it still stands in one.
            if (this.getParent()!=null)
                this.getParent().remove(this);
            // Reports the rejected request, not the current Swing size.
            requestedSize[0]=currentWidth;
            requestedSize[1]=currentHeight;
            myCharactéristics.add(requestedSize);
            myCharactéristics.add(sizeAdaptation);
            int [] position=new int[2];
            position[0]=super.getLocation().x;
            position[1]=super.getLocation().y;
            myCharactéristics.add(position);
            //  needed to provoke the capturing of the appropriate facet by the context manager
            independentObjectInter.removeContextListener(currentContextInfosListener);
        }
        
    } 
    public void enteringTransition()
    {
        return;
    } 
    public void leavingTransition()
    {
        return;
    }            
 
    /**
     * Forwards both listener callbacks to the enclosing facet, so outer methods handle each
     * notification.
     */
    public  class ContextInfosList implements ContextListener_2 
    {
        public void newContextInfos()
        // the best to be closer to the syntactical way of using
        //Swing text areas 
        {
            // Pulls the interaction's current context and reruns internal or external adaptation.
            processNewContextInfos();
        }
        public void newProperties()
        {
            // Reads only the most recently added property and dispatches it by name.
            processUpdatedProperty();
        }
    }
}
