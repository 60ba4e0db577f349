/*
 * Builds TreeNode trees from an Android XML resource and indexes them by name in nodes.
 * parseDocument finds the Trees element and parseTrees starts parseNode at each Tree root.
 * parseNode recurses into nested Node or Tree elements and links SubTree references to trees
 * loaded earlier. An IOException or XmlPullParserException is logged and leaves valid false, which
 * TreeManager checks before using nodes.
 */
package belmevo.app.fundamental.Tools.b;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import app.main.util.log.Logger;

class TreeLoader
{

	// <Trees>//节点树,分为树，节点和子树。
	// <Tree name="邮件">
	// <Node name="自定义">
	// <Node name="订阅"/>
	// <SubTree name="包裹"/>
	// </Node >
	// <Node name="发送"/>
	// <SubTree name="包裹"/>//子树必须先初始化
	// </Tree>
	// <Tree name="包裹">
	// <Node name="自定义">
	// </Node>
	// </Tree>
	// </Trees>

	public static final String	TAG		= "belmevo.app.fundamental.Tools.b.d";
	/**
	 * Every parsed node by name; a later node with the same name replaces the earlier entry here,
	 * but both stay linked in their parents' child lists.
	 */
	final Map<String, TreeNode>	nodes	= new HashMap<String, TreeNode>();
	final boolean				valid;

	TreeLoader(final Context context, final int id)
	{
		final XmlResourceParser xmlResourceParser = context.getResources().getXml(id);
		boolean xmlValid = false;
		try
		{
			parseDocument(xmlResourceParser);
			xmlValid = true;
		}
		catch (final IOException ex)
		{
			Logger.error(TAG, "XML解析失败" + ex);
		}
		catch (final XmlPullParserException e)
		{
			Logger.error(TAG, "XML解析失败" + e);
		}
		// Closed after success and after either caught exception.
		xmlResourceParser.close();
		valid = xmlValid;
	}

	/**
	 * Called just after the START_TAG of a Tree or Node, it reads events up to this element's
	 * closing tag. The end tags of nested Node and Tree elements are consumed by the recursive
	 * calls, so the first Node or Tree end tag seen here is this element's own.
	 */
	private void parseNode(final TreeNode parent, final XmlResourceParser parser) throws IOException, XmlPullParserException
	{
		final String name = readName(parser);

		final TreeNode node = new TreeNode(name, parent);
		if (parent != null)
		{
			parent.children.add(node);
		}
		nodes.put(name, node);
		while (true)
		{
			final int eventType = parser.next();
			switch (eventType)
			{
			case XmlResourceParser.END_TAG:
			{
				final String parseName = parser.getName();
				if ("Node".equals(parseName) || "Tree".equals(parseName))
				{
					return;
				}
				break;
			}
			case XmlResourceParser.START_TAG:
			{
				final String parseName = parser.getName();
				if ("Node".equals(parseName) || "Tree".equals(parseName))
				{
					parseNode(node, parser);
				}
				else if (parseName.equals("SubTree"))
				{
					// The referenced tree must appear earlier in the document, or it is logged and
					// skipped. Its existing root object is appended, so it is shared rather than
					// copied and keeps its own parent.
					final String subTreeName = readName(parser);
					final TreeNode subTree = nodes.get(subTreeName);
					if (subTree == null)
					{
						Logger.error(TAG, "子树必须先初始化");
					}
					else
					{
						node.children.add(subTree);
					}
				}
				break;
			}
			}
		}
	}

	private void parseDocument(final XmlResourceParser parser) throws IOException, XmlPullParserException
	{
		while (true)
		{
			final int eventType = parser.next();
			switch (eventType)
			{
			case XmlResourceParser.START_DOCUMENT:
			{
				break;
			}
			case XmlResourceParser.END_DOCUMENT:
			{
				return;
			}
			case XmlResourceParser.START_TAG:
			{
				if ("Trees".equals(parser.getName()))
				{
					parseTrees(parser);
				}
				break;
			}
			default:
			{
				// any other event ends the document parsing
				return;
			}
			}
		}
	}

	/**
	 * Checks attributes from the last one back for name; when none is found it logs and yields an
	 * empty name.
	 */
	private String readName(final XmlResourceParser parser)
	{
		for (int i = parser.getAttributeCount() - 1; i >= 0; --i)
		{
			if (parser.getAttributeName(i).equals("name"))
			{
				return parser.getAttributeValue(i);
			}
		}
		Logger.error(TAG, "节点无名称");
		return "";
	}

	private void parseTrees(final XmlResourceParser parser) throws IOException, XmlPullParserException
	{
		while (true)
		{
			final int eventType = parser.next();
			switch (eventType)
			{
			case XmlResourceParser.START_TAG:
			{
				if ("Tree".equals(parser.getName()))
				{
					parseNode(null, parser);
				}
				break;
			}
			case XmlResourceParser.END_TAG:
			{
				if ("Trees".equals(parser.getName()))
				{
					return;
				}
				break;
			}
			}
		}
	}
}
