package ContextorSimulator;

/**
 * The context provider that a facet holds through setContexter / getContexter.
 */
public class ContextorSimulator_2
{
}
