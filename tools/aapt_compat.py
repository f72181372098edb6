"""Rewrites library resource files into the form Debian's aapt (v1) reads: <id name="x"/> becomes
<item type="id" name="x"/>, an attr named twice inside one declare-styleable is kept once, a
framework attr loses the format it may not redeclare, and a layout's forward @id/ becomes @+id/."""
import re
import sys


def dedupe(match):
    seen = set()
    out = []
    for line in match.group(0).split("\n"):
        name = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if name and name.group(1) in seen:
            continue
        if name:
            seen.add(name.group(1))
        out.append(line)
    return "\n".join(out)


for path in sys.argv[1:]:
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
    fixed = re.sub(r'"@id/', '"@+id/', fixed) if "/layout" in path else fixed
    fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, fixed, flags=re.S)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)
