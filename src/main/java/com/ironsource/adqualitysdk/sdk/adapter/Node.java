package com.ironsource.adqualitysdk.sdk.adapter;

import android.text.TextUtils;

/**
 * One node of an expression tree; a parent runs each child through execute.
 */
public abstract class Node {
    private NodeConfig config;

    public Node(NodeConfig config) {
        this.config = config;
    }

    public abstract ObjectValue evaluate(EvalContext context, EvalParams params);

    public final ObjectValue execute(EvalContext context, EvalParams params) {
        return evaluate(context, params);
    }

    // Renders the child nodes as text, separated by commas
    static String formatNodes(Node[] nodes) {
        return TextUtils.join(", ", nodes);
    }
}
