/*
 * Checks ObjectValue's truthiness, number conversion, flag setters and text, then the evaluation
 * and equality of ArrayNode and AssignNode, under Robolectric. The array helper gives each node a
 * fresh NodeConfig, so the equality checks compare nodes whose configs differ.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionTest {

    private static ArrayNode array(Node... children) {
        return new ArrayNode(Arrays.asList(children), new NodeConfig());
    }

    @Test
    public void objectValueTruthinessFollowsItsRules() {
        // Zero as an Integer, Long or Double, false, null and the empty string are falsy; a float
        // or short zero, NaN and an empty list count as truthy.
        Object[] falsy = {null, false, 0, 0L, 0.0d, -0.0d, ""};
        Object[] truthy = {true, 7, 5L, Double.NaN, "x", 0.0f, (short) 0, Collections.emptyList()};
        for (Object value : falsy) {
            assertFalse(String.valueOf(value), new ObjectValue(value).toBoolean());
        }
        for (Object value : truthy) {
            assertTrue(String.valueOf(value), new ObjectValue(value).toBoolean());
        }
    }

    @Test
    public void objectValueNumbersFlagsAndText() {
        Long number = 5L;
        // toNumber returns the same Long instance rather than a new one.
        assertSame(number, new ObjectValue(number).toNumber());
        assertEquals(3, new ObjectValue(3).toNumber());
        assertEquals(1.5d, new ObjectValue(1.5d).toNumber());
        // A Float or a numeric string gives null, not a converted number.
        assertNull(new ObjectValue(1.5f).toNumber());
        assertNull(new ObjectValue("3").toNumber());
        assertNull(new ObjectValue(null).toNumber());

        ObjectValue value = new ObjectValue(1);
        // Each setter returns the value itself, so they chain; markPending and markFlagB take no
        // argument.
        assertSame(value, value.setFlagC(true).markPending().markFlagB());
        assertTrue(value.getFlagC() && value.getPending() && value.getFlagB());
        assertFalse(value.setFlagC(false).getFlagC());

        assertEquals("12", new ObjectValue(12).toString());
        assertEquals("null", new ObjectValue(null).toString());
        // The text comes back wrapped in one character on each side, so only the middle is
        // compared.
        String text = new ObjectValue("ab").toString();
        assertEquals("ab", text.substring(1, text.length() - 1));
    }

    @Test
    public void arrayNodeEvaluatesChildrenInOrderIntoNestedLists() {
        List<Node> children = new ArrayList<>();
        children.add(array());
        children.add(array(array()));
        ArrayNode node = new ArrayNode(children, new NodeConfig());
        // Clearing the caller's list after construction changes nothing, so ArrayNode keeps its
        // own list of children.
        children.clear();

        Object value = node.evaluate(new EvalContext(), new EvalParams()).getValue();

        assertEquals(Arrays.asList(Collections.emptyList(), Arrays.asList(Collections.emptyList())), value);
        // Equality and hash are structural over the children, and the differing NodeConfigs do not
        // count.
        assertEquals(array(array(), array(array())), node);
        assertEquals(array(array(), array(array())).hashCode(), node.hashCode());
        assertNotEquals(array(array()), node);
    }

    @Test
    public void assignNodeBindsTheValueAndReturnsTheChildsResult() {
        // AssignNode must return this exact object, pending mark included, while the context
        // receives only its value.
        final ObjectValue childResult = new ObjectValue(Arrays.asList(1, 2)).markPending();
        Node child = new Node(new NodeConfig()) {
            @Override
            public ObjectValue evaluate(EvalContext context, EvalParams params) {
                return childResult;
            }
        };
        EvalContext context = new EvalContext();
        AssignNode node = new AssignNode(new KeyRef("x"), child, new NodeConfig());

        assertSame(childResult, node.evaluate(context, new EvalParams()));
        assertEquals(Arrays.asList(1, 2), context.get("x"));

        ArrayNode nested = array(array());
        // execute goes through evaluate, so an ArrayNode child binds as a list here too.
        new AssignNode(new KeyRef("y"), nested, new NodeConfig()).execute(context, new EvalParams());
        assertEquals(Arrays.asList(Collections.emptyList()), context.get("y"));
    }

    @Test
    public void assignNodeEqualityIsNullSafe() {
        KeyRef key = new KeyRef("k");
        // A null config is accepted; the null cases below check equality in both directions and
        // expect no exception.
        AssignNode node = new AssignNode(key, array(), null);
        assertEquals(new AssignNode(new KeyRef("k"), array(), null), node);
        assertEquals(new AssignNode(new KeyRef("k"), array(), null).hashCode(), node.hashCode());
        assertSame(key, node.getKey());
        assertEquals(new AssignNode(null, null, null), new AssignNode(null, null, null));
        assertNotEquals(new AssignNode(null, array(), null), node);
        assertNotEquals(node, new AssignNode(null, array(), null));
        assertNotEquals(new AssignNode(key, null, null), node);
        assertNotEquals(node, new AssignNode(key, null, null));
        assertNotEquals(new AssignNode(new KeyRef("j"), array(), null), node);
    }
}
